/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/**
 * A font of a Typeface at a size. Text is measured with an android.graphics.Paint set to that
 * typeface and size (under Robolectric's legacy graphics that is one pixel per character). The line
 * height is the paint's ascent plus descent, or the size when the paint reports no metrics.
 */
public class Font implements IFont {

	private final FontManager mFontManager;
	private final ITexture mTexture;
	private final Typeface mTypeface;
	private final float mSize;
	private final int mColor;
	private final Paint mPaint;
	private final float mLineHeight;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize,
			final boolean pAntiAlias, final int pColor) {
		this.mFontManager = pFontManager;
		this.mTexture = pTexture;
		this.mTypeface = pTypeface;
		this.mSize = pSize;
		this.mColor = pColor;
		this.mPaint = new Paint();
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
		final Paint.FontMetrics fontMetrics = this.mPaint.getFontMetrics();
		final float lineHeight = (float) Math.ceil(Math.abs(fontMetrics.ascent) + Math.abs(fontMetrics.descent));
		this.mLineHeight = lineHeight > 0 ? lineHeight : (float) Math.ceil(pSize);
	}

	public Typeface getTypeface() {
		return this.mTypeface;
	}

	public float getSize() {
		return this.mSize;
	}

	public int getColor() {
		return this.mColor;
	}

	@Override
	public ITexture getTexture() {
		return this.mTexture;
	}

	@Override
	public float getLineHeight() {
		return this.mLineHeight;
	}

	@Override
	public synchronized float measureText(final CharSequence pText) {
		if (pText == null || pText.length() == 0) {
			return 0;
		}
		return this.mPaint.measureText(pText, 0, pText.length());
	}

	/**
	 * Loads its texture and registers it with its FontManager.
	 */
	@Override
	public void load() {
		this.mTexture.load();
		this.mFontManager.loadFont(this);
	}

	@Override
	public void unload() {
		this.mTexture.unload();
		this.mFontManager.unloadFont(this);
	}
}
