/*
 * Computes the left or top coordinate that centres a shape on the 480x800 screen or inside a
 * parent shape. It also turns image bytes into a texture region through the activity's texture
 * manager, which requires A.ctx to be set.
 */
package com.mivevio.tool;

import com.mivevio.tebakgambar2.A;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.ByteArrayBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Placement on the 480x800 screen, and textures made at run time.
 */
public class GameTool {

	public float centerX(RectangularShape shape) {
		// For example, a 100-wide shape gives (480 - 100) / 2 = 190.
		return (480 - shape.getWidth()) / 2;
	}

	public float centerY(RectangularShape shape) {
		return (800 - shape.getHeight()) / 2;
	}

	public float centerX(RectangularShape shape, RectangularShape parent) {
		// Measured from the parent's own origin, so it suits a shape attached as the parent's
		// child; a shape wider than the parent gives a negative x.
		return (parent.getWidth() - shape.getWidth()) / 2;
	}

	public float centerY(RectangularShape shape, RectangularShape parent) {
		return (parent.getHeight() - shape.getHeight()) / 2;
	}

	/**
	 * A texture region made from image bytes, in an atlas of the given size.
	 */
	public TextureRegion texture(int width, int height, byte[] bytes) {
		// The atlas size comes from the caller, and the image is placed at 0,0, so width and
		// height must be large enough to hold it.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(A.ctx.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromSource(atlas, new ByteArrayBitmapTextureAtlasSource(bytes), 0, 0);
		atlas.load();
		return region;
	}
}
