/*
 * Draws text with a drop shadow. The outer Text is the shadow, and a child Text with the same font
 * and string, offset by (1, -1) in local coordinates, is the foreground. Setting one color paints
 * the shadow black and the child in that color. Position setters move only the outer text and pin
 * the child back to its offset.
 */
package com.mivevio.tebakgambar2.sprite.text;

import com.mivevio.tebakgambar2.A;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.util.color.Color;

public class ShadowText extends Text {
	/**
	 * Null until assigned after the super call, so any override reached during super construction
	 * skips the foreground.
	 */
	private Text text;

	public ShadowText(final IFont pFont, final CharSequence pText) {
		this(0, 0, pFont, pText);
	}

	public ShadowText(final IFont pFont, final CharSequence pText,
			final int pCharactersMaximum) {
		this(0, 0, pFont, pText, pCharactersMaximum);
	}

	public ShadowText(final IFont pFont, final CharSequence pText, Color color) {
		this(0, 0, pFont, pText, color);
	}

	public ShadowText(final float pX, final float pY, final IFont pFont,
			final CharSequence pText) {
		// A null color leaves both texts at their default colors, because the color constructor
		// calls setColor only for non-null values.
		this(pX, pY, pFont, pText, null);
	}

	public ShadowText(final float pX, final float pY, final IFont pFont,
			final CharSequence pText, int pCharactersMaximum) {
		super(pX, pY, pFont, pText, pCharactersMaximum, A.ctx
				.getVertexBufferObjectManager());
		text = new Text(1, -1, pFont, pText, pCharactersMaximum, A.ctx
				.getVertexBufferObjectManager());
		attachChild(text);
	}

	public ShadowText(final float pX, final float pY, final IFont pFont,
			final CharSequence pText, Color color) {
		super(pX, pY, pFont, pText, A.ctx.getVertexBufferObjectManager());
		text = new Text(1, -1, pFont, pText, A.ctx
				.getVertexBufferObjectManager());
		attachChild(text);
		if (color != null) {
			setColor(color);
		}
	}

	public Text getFgText() {
		return text;
	}

	@Override
	public void setColor(Color pColor) {
		// The shadow is always black here, and pColor colors only the foreground; setColor(bg, fg)
		// lets the shadow take another color.
		super.setColor(Color.BLACK);
		if (text != null)
			text.setColor(pColor);
	}

	public void setColor(Color bgColor, Color fgColor) {
		super.setColor(bgColor);
		if (text != null)
			text.setColor(fgColor);
	}

	@Override
	public void setX(float pX) {
		super.setX(pX);

		if (text != null)
			text.setX(1);
	}

	@Override
	public void setY(float pY) {
		super.setY(pY);

		if (text != null)
			text.setY(-1);
	}

	@Override
	public void setPosition(float pX, float pY) {
		super.setPosition(pX, pY);
		if (text != null)
			text.setPosition(1, -1);
	}

}
