/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture;

/**
 * How a texture is filtered and blended; kept as a name only.
 */
public class TextureOptions {

	public static final TextureOptions NEAREST = new TextureOptions("NEAREST", false);
	public static final TextureOptions BILINEAR = new TextureOptions("BILINEAR", false);
	public static final TextureOptions DEFAULT = NEAREST;
	public static final TextureOptions NEAREST_PREMULTIPLYALPHA = new TextureOptions("NEAREST_PREMULTIPLYALPHA", true);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions("BILINEAR_PREMULTIPLYALPHA", true);

	private final String mName;
	private final boolean mPreMultiplyAlpha;

	private TextureOptions(final String pName, final boolean pPreMultiplyAlpha) {
		this.mName = pName;
		this.mPreMultiplyAlpha = pPreMultiplyAlpha;
	}

	public boolean getPreMultiplyAlpha() {
		return this.mPreMultiplyAlpha;
	}

	@Override
	public String toString() {
		return this.mName;
	}
}
