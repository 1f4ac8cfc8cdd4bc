/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.region;

/**
 * A region cut into tiles. As an ITextureRegion it is its current tile.
 */
public interface ITiledTextureRegion extends ITextureRegion {

	int getCurrentTileIndex();

	void setCurrentTileIndex(int pCurrentTileIndex);

	void nextTile();

	ITextureRegion getTextureRegion(int pTileIndex);

	int getTileCount();

	float getWidth(int pTileIndex);

	float getHeight(int pTileIndex);

	@Override
	ITiledTextureRegion deepCopy();
}
