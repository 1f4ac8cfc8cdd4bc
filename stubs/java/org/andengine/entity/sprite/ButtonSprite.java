/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A tiled sprite that acts as a button once registered as a touch area:
 * <ul>
 * <li>its tiles are the regions given (normal, pressed, disabled), or the tiles of a tiled region;
 * a plain region is one tile;</li>
 * <li>the tile last set with setCurrentTileIndex (0 at first) is its normal tile;</li>
 * <li>a touch down on it shows tile 1 (when it has one) while held;</li>
 * <li>a touch up inside it after that down restores the normal tile, then calls the OnClickListener
 * with the local coordinates; a cancel, or a touch outside it, restores the normal tile only;</li>
 * <li>it returns true for every touch it is offered, so the touch stops there.</li>
 * </ul>
 */
public class ButtonSprite extends TiledSprite {

	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	private OnClickListener mOnClickListener;
	private int mNormalTileIndex;
	private boolean mPressed;

	public ButtonSprite(final float pX, final float pY, final ITextureRegion pNormalTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, asTiled(pNormalTextureRegion), pVertexBufferObjectManager);
	}

	public ButtonSprite(final float pX, final float pY, final ITextureRegion pNormalTextureRegion,
			final ITextureRegion pPressedTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, new TiledTextureRegion(pNormalTextureRegion.getTexture(), pNormalTextureRegion,
				pPressedTextureRegion), pVertexBufferObjectManager);
	}

	public ButtonSprite(final float pX, final float pY, final ITextureRegion pNormalTextureRegion,
			final ITextureRegion pPressedTextureRegion, final ITextureRegion pDisabledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, new TiledTextureRegion(pNormalTextureRegion.getTexture(), pNormalTextureRegion,
				pPressedTextureRegion, pDisabledTextureRegion), pVertexBufferObjectManager);
	}

	public ButtonSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	private static ITiledTextureRegion asTiled(final ITextureRegion pTextureRegion) {
		if (pTextureRegion instanceof ITiledTextureRegion) {
			return (ITiledTextureRegion) pTextureRegion;
		}
		return new TiledTextureRegion(pTextureRegion.getTexture(), pTextureRegion);
	}

	public void setOnClickListener(final OnClickListener pOnClickListener) {
		this.mOnClickListener = pOnClickListener;
	}

	public OnClickListener getOnClickListener() {
		return this.mOnClickListener;
	}

	public boolean isPressed() {
		return this.mPressed;
	}

	/**
	 * Shows the tile and makes it the normal one (the one shown when not pressed).
	 */
	@Override
	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		super.setCurrentTileIndex(pCurrentTileIndex);
		this.mNormalTileIndex = pCurrentTileIndex;
	}

	private void showPressed() {
		this.mPressed = true;
		if (this.getTileCount() > 1) {
			super.setCurrentTileIndex(1);
		}
	}

	private void showNormal() {
		this.mPressed = false;
		super.setCurrentTileIndex(this.mNormalTileIndex);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			this.showPressed();
		} else if (pSceneTouchEvent.isActionCancel()
				|| !this.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
			if (this.mPressed) {
				this.showNormal();
			}
		} else if (pSceneTouchEvent.isActionUp() && this.mPressed) {
			this.showNormal();
			if (this.mOnClickListener != null) {
				this.mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		}
		return true;
	}
}
