/*
 * Help button using frames 0 and 2 of A.trInfo; a click plays the press sound and switches A.ctx
 * to the scene keyed "HELP".
 */
package com.mivevio.tebakgambar2.sprite.botton;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.ButtonSprite;

public class HelpButton extends ButtonSprite {

  public HelpButton() {
    super(A.trInfo.load().getTextureRegion(0),
        A.trInfo.load().getTextureRegion(2));

    setOnClickListener(new org.andengine.entity.sprite.ButtonSprite.OnClickListener() {
      @Override
      public void onClick(org.andengine.entity.sprite.ButtonSprite btn, float x, float y) {
        A.ctx.playSound(A.sndPress);
        A.ctx.setScene("HELP");
      }
    });
  }

  @Override
  public void onAttached() {
    super.onAttached();

    // Added as a touch area of A.scene on attach, so clicks reach the listener.
    A.scene.registerTouchArea(this);
  }

}
