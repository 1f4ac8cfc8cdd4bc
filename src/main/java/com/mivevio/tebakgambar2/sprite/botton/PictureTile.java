/*
 * Picture tile drawn with a border and, when created hidden, a question-mark overlay on top.
 * unhide removes the overlay. Once the tile is visible and the PicturePanel is not zoomed, a
 * touch-up asks the panel to zoom into this tile's texture.
 */
package com.mivevio.tebakgambar2.sprite.botton;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.PicturePanel;
import com.mivevio.tebakgambar2.sprite.Sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class PictureTile extends Sprite {

  private ITextureRegion textureRegion;
  private boolean hide;
  private PicturePanel pp;
  private Sprite spQuestion;

  public PictureTile(PicturePanel _pp, ITextureRegion _textureRegion, boolean _hide) {
    super(_textureRegion);

    textureRegion = _textureRegion;
    pp = _pp;
    hide = _hide;

    attachChild(new Sprite(A.trBorder.load()));

    if (_hide) {
      spQuestion = new Sprite(A.trQuestion.load());
      attachChild(spQuestion);
    }

  }

  public boolean isHide() {
    return hide;
  }

  public void unhide() {
    // hide is only cleared when an overlay exists; a tile created unhidden has no overlay and is
    // already not hidden.
    if (spQuestion != null) {
      spQuestion.detachSelf();
      hide = false;
    }
  }

  @Override
  public boolean onAreaTouched(TouchEvent event, float x, float y) {
    // The zoom check blocks a second zoom while one is showing; returning true consumes the touch.
    if (event.isActionUp() && !isHide() && !pp.isZoom()) {
      pp.zoom(textureRegion);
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
