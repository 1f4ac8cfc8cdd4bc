/*
 * Play button using the whole tiled region; a click plays the press sound and switches A.ctx to
 * the scene keyed "LEVEL".
 */
package com.mivevio.tebakgambar2.sprite.botton;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.ButtonSprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class PlayButton extends ButtonSprite {

  public PlayButton(ITiledTextureRegion tiledTextureRegion) {
    super(tiledTextureRegion);

    setOnClickListener(new org.andengine.entity.sprite.ButtonSprite.OnClickListener() {
      @Override
      public void onClick(org.andengine.entity.sprite.ButtonSprite btn, float x, float y) {
        A.ctx.playSound(A.sndPress);
        A.ctx.setScene("LEVEL");
      }
    });
  }

  @Override
  public void onAttached() {
    super.onAttached();

    // Touches reach the button only after it registers with A.scene here on attach.
    A.scene.registerTouchArea(this);
  }

}
