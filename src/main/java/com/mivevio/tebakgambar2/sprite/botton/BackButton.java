/*
 * Back-button sprite that reacts on touch-down by playing the press sound and then acting on the
 * scene class given at construction. It registers itself as a touch area of A.scene when attached,
 * so onAreaTouched only receives touches after attachment.
 */
package com.mivevio.tebakgambar2.sprite.botton;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.scene.CorporateScene;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.scene.MenuScene;
import com.mivevio.tebakgambar2.scene.PopupMenuScene;
import com.mivevio.tebakgambar2.sprite.Sprite;

import org.andengine.input.touch.TouchEvent;

public class BackButton extends Sprite {

  private Class clazz;
  private GameScene gs;

  public BackButton(GameScene gs, Class clazz) {
    super(A.trBtnback.load());
    this.clazz = clazz;
    this.gs = gs;
  }

  @Override
  public boolean onAreaTouched(TouchEvent event, float x, float y) {
    if (event.isActionDown()) {
      A.ctx.playSound(A.sndPress);

      if (clazz == MenuScene.class) {
        A.genT.openToast(A.ctx, "Test", 100);
      }

      // The class is compared by identity, so a subclass of CorporateScene passed in would not
      // open the popup.
      if (clazz == CorporateScene.class) {
        A.scene.setChildScene(new PopupMenuScene());
      }

      // Returning true marks the down event as handled; every other action returns false.
      return true;
    }

    return false;
  }

  @Override
  public void onAttached() {
    super.onAttached();

    A.scene.registerTouchArea(this);
  }
}
