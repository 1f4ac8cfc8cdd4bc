/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A line of text in a font. Its width is the text's as the font measures it, its height the font's
 * line height. Its vertex buffer holds the characters given at construction (the text's length by
 * default).
 */
public class Text extends RectangularShape {

	/** Bytes of vertex buffer per character: 6 vertices of x, y, packed colour, u and v. */
	public static final int LETTER_SIZE = 6 * 5 * 4;

	private final int mCharactersMaximum;
	private final CharSequence mText;

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText,
			final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pFont.measureText(pText), pFont.getLineHeight(), pVertexBufferObjectManager,
				LETTER_SIZE * pCharactersMaximum);
		this.mCharactersMaximum = pCharactersMaximum;
		this.mText = pText;
	}

	public int getCharactersMaximum() {
		return this.mCharactersMaximum;
	}

	public CharSequence getText() {
		return this.mText;
	}
}
