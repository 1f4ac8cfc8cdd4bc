/*
 * Letter key that shows its character as shadowed text. On touch-up while visible, it passes
 * itself to the game scene's answer panel through fill. FillerButton hides a key once its letter
 * is placed and shows it again on removal, so a hidden key takes no input.
 */
package com.mivevio.tebakgambar2.sprite.botton;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.sprite.Sprite;
import com.mivevio.tebakgambar2.sprite.text.ShadowText;

import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class TutButton extends Sprite {

  public int index;
  public GameScene gs;
  public char character;

  public TutButton(GameScene _gs, int _index, char _character) {
    super(A.trTut.load());

    gs = _gs;
    index = _index;
    character = _character;

    ShadowText txtChar = new ShadowText(A.fontKeyboard, String.valueOf(_character));
    txtChar.setColor(A.gray, Color.BLACK);
    // Centred horizontally, shifted 1 unit left and placed 15 units down, 3 lower than the text in
    // a filled slot.
    txtChar.setPosition(A.gameT.centerX(txtChar, this) - 1, 15f);

    attachChild(txtChar);
  }

  public char getCharacter() {
    return character;
  }

  public void setCharacter(char character) {
    this.character = character;
  }

  @Override
  public boolean onAreaTouched(TouchEvent event, float x, float y) {
    // Hidden keys ignore touches, so a letter already placed in a slot cannot be used again.
    if (isVisible()) {
      if (event.isActionDown()) {
        A.ctx.playSound(A.sndPress);

        setScale(1.1f);
      }

      if (event.isActionUp()) {
        setScale(1f);
        gs.getAnswerPanel().fill(this);
      }
    }
    // Always false, so the touch stays available to other touch areas.
    return false;
  }

  @Override
  public void onAttached() {
    super.onAttached();

    A.scene.registerTouchArea(this);
  }

}
