/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.region;

/**
 * Equal tiles of a texture; as a single region it is its first tile.
 */
public interface ITiledTextureRegion extends ITextureRegion {

	ITextureRegion getTextureRegion(int pTileIndex);

	int getTileCount();
}
