/*
 * Answer slot for a puzzle word: it starts empty unless the Essay is already solved, in which case
 * it shows its own character at once. A TutButton is linked with setTutButton; apply then shows
 * that button's letter in the slot and hides the button. A touch-up on the filled slot clears the
 * text and makes the button visible again. flick blinks the shown letter green or red.
 */
package com.mivevio.tebakgambar2.sprite.botton;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.sprite.Sprite;
import com.mivevio.tebakgambar2.sprite.text.ShadowText;

import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class FillerButton extends Sprite {

  private GameScene gs;
  private Essay essay;
  private char character;
  private TutButton tutButton;
  private ShadowText txtChar;

  public FillerButton(GameScene _gs, Essay _essay, char _character) {
    super(A.trFill.load());

    gs = _gs;
    essay = _essay;
    character = _character;

    if (essay.isSolved()) {
      show(String.valueOf(_character));
    }
  }

  public char getCharacter() {
    return character;
  }

  public void setCharacter(char character) {
    this.character = character;
  }

  public TutButton getTutButton() {
    return tutButton;
  }

  public void setTutButton(TutButton tutButton) {
    this.tutButton = tutButton;
  }

  @Override
  public boolean onAreaTouched(TouchEvent event, float x, float y) {
    // Empty slots have no linked key to give back, so they ignore touches; solved essays ignore
    // them too.
    if (tutButton == null) return false;

    if (essay.isSolved()) return false;

    if (event.isActionDown()) {
      A.ctx.playSound(A.sndPress);

      setScale(1.1f);
    } else if (event.isActionUp()) {
      setScale(1f);
      // Touch-up undoes the fill; the method returns false on every path, so the event stays
      // available to other touch areas.
      removeTut();
    }

    return false;
  }

  public void removeTut() {
    // detachChildren drops every child, including the letter text, which empties the slot; a
    // linked tutButton is required.
    detachChildren();
    tutButton.setVisible(true);
    tutButton = null;
  }

  private void show(String chars) {
    txtChar = new ShadowText(A.fontFiller, chars);
    txtChar.setColor(A.gray, Color.BLACK);
    // Centred horizontally on this sprite, shifted 1 unit left, and placed 12 units down.
    txtChar.setPosition(A.gameT.centerX(txtChar, this) - 1, 12f);

    attachChild(txtChar);
  }

  public void apply() {
    // Requires setTutButton to have been called; the slot shows the key's character, not its own.
    show(String.valueOf(tutButton.character));
    tutButton.setVisible(false);
  }

  public void flick(boolean correct) {
    Color color = correct ? Color.GREEN : Color.RED;

    // Three black-to-colour-and-back pulses with 0.2 s per step, 1.2 s in total, ending on black.
    SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
        new ColorModifier(0.2f, Color.BLACK, color),
        new ColorModifier(0.2f, color, Color.BLACK),
        new ColorModifier(0.2f, Color.BLACK, color),
        new ColorModifier(0.2f, color, Color.BLACK),
        new ColorModifier(0.2f, Color.BLACK, color),
        new ColorModifier(0.2f, color, Color.BLACK)
    );
    sequenceModifier.setAutoUnregisterWhenFinished(true);
    // txtChar exists only after show has run; only the text returned by getFgText is tinted.
    txtChar.getFgText().registerEntityModifier(sequenceModifier);
  }

  @Override
  public void onAttached() {
    super.onAttached();

    A.scene.registerTouchArea(this);
  }
}
