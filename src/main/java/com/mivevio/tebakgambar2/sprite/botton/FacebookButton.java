/*
 * Three-state button built from frames 0, 1 and 2 of the given tiled region; a click plays the
 * press sound and calls A.ctx.connectToFB with a null argument.
 */
package com.mivevio.tebakgambar2.sprite.botton;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.ButtonSprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class FacebookButton extends ButtonSprite {

  public FacebookButton(ITiledTextureRegion textureRegion) {
    super(textureRegion.getTextureRegion(0), textureRegion.getTextureRegion(1), textureRegion.getTextureRegion(2));

    setOnClickListener(new org.andengine.entity.sprite.ButtonSprite.OnClickListener() {
      @Override
      public void onClick(org.andengine.entity.sprite.ButtonSprite btn, float x, float y) {
        A.ctx.playSound(A.sndPress);
        A.ctx.connectToFB(null);
      }
    });
  }

  @Override
  public void onAttached() {
    super.onAttached();

    // Registering with A.scene on attach is what lets the inherited button handling receive
    // touches.
    A.scene.registerTouchArea(this);
  }

}
