/*
 * Toggle that flips the music setting stored through A.dbService and has A.ctx.setMusic reapply
 * it. The button shows frame 0 while music is on and frame 2 while it is off.
 */
package com.mivevio.tebakgambar2.sprite.botton;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.ButtonSprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class MusicButton extends ButtonSprite {

  public MusicButton(ITiledTextureRegion textureRegion) {
    super(textureRegion.getTextureRegion(0), textureRegion.getTextureRegion(1), textureRegion.getTextureRegion(2));

    setOnClickListener(new org.andengine.entity.sprite.ButtonSprite.OnClickListener() {
      @Override
      public void onClick(org.andengine.entity.sprite.ButtonSprite btn, float x, float y) {
        A.ctx.playSound(A.sndPress);

        A.dbService.setMusic(!A.dbService.isMusic());
        A.ctx.setMusic();
        // The frame is read back from the stored setting after the flip, so turning music off
        // shows frame 2 and turning it on shows frame 0.
        btn.setCurrentTileIndex(!A.dbService.isMusic() ? 2 : 0);
      }
    });

    // The initial frame comes from the saved setting, so the button matches it before any click.
    setCurrentTileIndex(!A.dbService.isMusic() ? 2 : 0);
  }

  @Override
  public void onAttached() {
    super.onAttached();

    A.scene.registerTouchArea(this);
  }

}
