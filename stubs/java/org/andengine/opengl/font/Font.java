/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A font of a Typeface at a size. Text is measured with an android.graphics.Paint set to that
 * typeface and size (under Robolectric's legacy graphics that is one pixel per character). The line
 * height is the paint's ascent plus descent, or the size when the paint reports no metrics.
 */
public class Font implements IFont {

	private final Paint mPaint = new Paint();
	private final float mLineHeight;

	Font(final Typeface pTypeface, final float pSize) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		final Paint.FontMetrics fontMetrics = this.mPaint.getFontMetrics();
		final float lineHeight = (float) Math.ceil(Math.abs(fontMetrics.ascent) + Math.abs(fontMetrics.descent));
		this.mLineHeight = lineHeight > 0 ? lineHeight : (float) Math.ceil(pSize);
	}

	@Override
	public float getLineHeight() {
		return this.mLineHeight;
	}

	@Override
	public float measureText(final CharSequence pText) {
		return this.mPaint.measureText(pText, 0, pText.length());
	}

	/**
	 * Nothing is drawn, so there is nothing to load.
	 */
	public void load() {
	}
}
