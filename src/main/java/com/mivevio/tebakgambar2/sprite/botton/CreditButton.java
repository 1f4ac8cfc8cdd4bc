/*
 * Two-state button built from frames 0 and 1 of the given tiled region; a click plays the press
 * sound and asks A.ctx to switch to the scene keyed "CREDIT".
 */
package com.mivevio.tebakgambar2.sprite.botton;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.ButtonSprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class CreditButton extends ButtonSprite {

  public CreditButton(ITiledTextureRegion tiledTextureRegion) {
    super(tiledTextureRegion.getTextureRegion(0), tiledTextureRegion.getTextureRegion(1));

    setOnClickListener(new org.andengine.entity.sprite.ButtonSprite.OnClickListener() {
      @Override
      public void onClick(org.andengine.entity.sprite.ButtonSprite btn, float x, float y) {
        A.ctx.playSound(A.sndPress);
        A.ctx.setScene("CREDIT");
      }
    });
  }

  @Override
  public void onAttached() {
    super.onAttached();

    // The click listener can only fire once the button has registered here as a touch area of
    // A.scene.
    A.scene.registerTouchArea(this);
  }
}
