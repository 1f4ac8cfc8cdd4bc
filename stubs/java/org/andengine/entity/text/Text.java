/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A string in a font. Its width is that of its widest line (lines split at '\n') as the font
 * measures it, its height the number of lines times the font's line height; both, and its rotation
 * and scale centres, follow setText. It holds at most the characters given at construction (the
 * first string's length by default); a longer string throws IllegalArgumentException.
 */
public class Text extends RectangularShape {

	/** Bytes of vertex buffer per character: 6 vertices of x, y, packed colour, u and v. */
	public static final int LETTER_SIZE = 6 * 5 * 4;

	private final IFont mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText,
			final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0, pVertexBufferObjectManager, LETTER_SIZE * pCharactersMaximum);
		if (pFont == null) {
			throw new IllegalArgumentException("pFont must not be null!");
		}
		this.mFont = pFont;
		this.mCharactersMaximum = pCharactersMaximum;
		this.setText(pText);
	}

	public IFont getFont() {
		return this.mFont;
	}

	public int getCharactersMaximum() {
		return this.mCharactersMaximum;
	}

	public CharSequence getText() {
		return this.mText;
	}

	public void setText(final CharSequence pText) throws IllegalArgumentException {
		if (pText == null) {
			throw new IllegalArgumentException("pText must not be null!");
		}
		if (pText.length() > this.mCharactersMaximum) {
			throw new IllegalArgumentException("Characters: maximum: '" + this.mCharactersMaximum + "' required: '"
					+ pText.length() + "'.");
		}
		this.mText = pText;
		final String[] lines = pText.toString().split("\n", -1);
		float width = 0;
		for (final String line : lines) {
			width = Math.max(width, this.mFont.measureText(line));
		}
		this.mWidth = width;
		this.mHeight = lines.length * this.mFont.getLineHeight();
		this.resetRotationCenter();
		this.resetScaleCenter();
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "(\"" + this.mText + "\")";
	}
}
