/*
 * Toggle for the sound setting kept in A.dbService, built from frames 0 to 2 of A.trSound. It
 * shows frame 0 while sound is on and frame 2 while it is off.
 */
package com.mivevio.tebakgambar2.sprite.botton;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.ButtonSprite;

public class SoundButton extends ButtonSprite {

  public SoundButton() {
    super(
        A.trSound.load().getTextureRegion(0),
        A.trSound.load().getTextureRegion(1),
        A.trSound.load().getTextureRegion(2));

    setOnClickListener(new org.andengine.entity.sprite.ButtonSprite.OnClickListener() {
      @Override
      public void onClick(org.andengine.entity.sprite.ButtonSprite btn, float x, float y) {
        A.ctx.playSound(A.sndPress);

        A.dbService.setSound(!A.dbService.isSound());
        btn.setCurrentTileIndex(!A.dbService.isSound() ? 2 : 0);
        // After the flip, A.ctx.setMusic runs, the same call MusicButton makes after changing the
        // music setting.
        A.ctx.setMusic();
      }
    });

    // The initial frame follows the saved setting before any click.
    setCurrentTileIndex(!A.dbService.isSound() ? 2 : 0);
  }

  @Override
  public void onAttached() {
    super.onAttached();

    A.scene.registerTouchArea(this);
  }

}
