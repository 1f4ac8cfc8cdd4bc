/*
 * Holds the picture puzzle: a panel sprite whose children are a 5 by 5 grid of tiles cut from one
 * essay image and laid out in shuffled order. It also offers hint operations that restore the
 * layout or reveal hidden tiles. setEssay must run before reordering, unhidehalf or unhide,
 * because those read the pictures array it builds. setEssay also tears down the previous essay's
 * tiles, texture and zoom overlay. zoom lays a near full-panel copy of a texture over the tiles
 * until it is tapped.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.sprite.botton.PictureTile;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class PicturePanel extends Sprite {
	
	private GameScene gs;
	private Sprite spriteZoom;
	/**
	 * One 360 by 360 atlas is reused for every essay; setEssay unloads and clears it before
	 * loading the next image into it.
	 */
	private BitmapTextureAtlas atlas;
	private TiledTextureRegion tiledTexture;
	
	/**
	 * The grid is rowcolum by rowcolum, which gives 25 tiles; the fixed table in getOrdering also
	 * holds 25 entries.
	 */
	private int rowcolum = 5;
	private PictureTile[] pictures;
	
	/**
	 * Offset in pixels of the top-left tile from the panel's origin.
	 */
	private int addX = 25, addY = 25;
	
	public PicturePanel(GameScene gs) {

		super(A.trPanel.load());
		
		this.gs = gs;
		
		atlas = new BitmapTextureAtlas(
				A.ctx.getTextureManager(),
				360,
			    360, 
			    TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Makes AndEngine skip this panel's per-frame update handling.
		this.setIgnoreUpdate(true);
		
	}
	
	public void setEssay(Essay essay){
		
		// remove zoom
		if(spriteZoom != null && spriteZoom.hasParent()){
				A.scene.unregisterTouchArea(spriteZoom);
				spriteZoom.detachSelf();
		}
		
		// The 50-pixel shift is added to the current Y, so each solved essay loaded moves the
		// panel down by another 50.
		if(essay.isSolved())
			setY(getY() + 50);
		
		if(pictures != null){
			
			for(PictureTile pt : pictures){
				
				A.scene.unregisterTouchArea(pt);
				
				pt.detachSelf();
				pt.dispose();
				
			}
			
		}
		
		if(atlas != null){
			
			// Unloading the texture and clearing its sources lets the same atlas take the new
			// image at 0,0.
			A.ctx.getEngine().getTextureManager().unloadTexture(atlas);
			atlas.clearTextureAtlasSources();
			
		}
		
		System.gc();
		
		// The image is cut into rowcolum rows and columns; reordering later places region i*5+j at
		// row i, column j.
		tiledTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
			    atlas,
			    A.ctx,
			    essay.getFilePath(),
			    0, 0,
			    rowcolum, rowcolum);
		atlas.load();
		
		// nextBlank picks which tiles get true as PictureTile's third argument. Tile 0 gets it
		// first, and at every index divisible by 3 the next choice becomes that index plus 1 plus
		// A.genT.random(2). For example, at i=3, if random(2) returns 1, nextBlank becomes 5.
		int nextBlank = 0;
		pictures = new PictureTile[rowcolum*rowcolum];
		for(int i=0; i<pictures.length; i++){
			
			pictures[i] = new PictureTile(this, tiledTexture.getTextureRegion(i), nextBlank == i);
			attachChild(pictures[i]);
			
			if(i % 3 == 0)
				nextBlank = i + (A.genT.random(2) + 1);
			
		}
		
		// Grid cell (i, j) receives the tile at order[i*5+j], so the shuffled table decides the
		// layout.
		int[] order = getOrdering(rowcolum);
		getRotations(rowcolum);
		
		for(int i=0; i<rowcolum; i++){
			
			for(int j=0; j<rowcolum; j++){
				
				// Tiles are separated by a 2-pixel gap. For example, row 2 with tile height h sits
				// at y = addY + 2h + 4.
				float h = i * pictures[0].getHeight() + (i*2);
				float w = j * pictures[0].getWidth() + (j*2);
				
				pictures[order[i * rowcolum + j]].setPosition(addX + w, addY + h);
				
			}
			
		}
		
		// A solved essay is shown finished: tiles are put back in order and every tile is
		// revealed.
		if(essay.isSolved()){
			
			reordering();
			unhidehalf();
			unhide();
			
		}
		
	}
	
	public boolean isZoom(){
		
		// The overlay detaches itself when released, so a non-null spriteZoom alone does not mean
		// it is showing; hasParent is what decides.
		return spriteZoom != null && spriteZoom.hasParent();
		
	}

	public void zoom(final ITextureRegion texture){
		
		// The overlay starts 25 pixels in and is 2*25+12 = 62 pixels narrower and shorter than the
		// panel.
		int space = 25;
		spriteZoom = new Sprite(
				space, 
				space, 
				this.getWidth() - (space * 2) - 12, 
				this.getHeight() - (space * 2) - 12, 
				texture){
			
			@Override
			public boolean onAreaTouched(TouchEvent touchevent, float x, float y) {
				
				// A release removes the overlay and consumes the event; other touch actions pass
				// through unconsumed.
				if(touchevent.isActionUp()){
					
					A.scene.unregisterTouchArea(this);
					detachSelf();
					return true;
					
				}
				
				return false;
				
			}
			
		};
		this.attachChild(spriteZoom);
		A.scene.registerTouchArea(spriteZoom);
		
	}
	
	/**
	 * Puts tile i*5+j at row i, column j using the same spacing formula as setEssay, which undoes
	 * the shuffle.
	 */
	public void reordering(){
		
		for(int i=0; i<rowcolum; i++){
			
			for(int j=0; j<rowcolum; j++){
				
				float h = i * pictures[0].getHeight() + (i*2);
				float w = j * pictures[0].getWidth() + (j*2);
				
				pictures[i * rowcolum + j].setPosition(addX + w, addY + h);
				
			}
			
		}
		
	}
	
	public void unhidehalf(){
		
		if(pictures != null){
			
			// Starting from a random parity, every other tile that reports isHide is unhidden. For
			// example, with hidden tiles 0, 2 and 5 and a start of true, tiles 0 and 5 are
			// revealed and tile 2 stays hidden.
			boolean unhide = A.genT.random(2) == 0;
			
			for(PictureTile pt : pictures){
				
				if(pt.isHide()){
					
					if(unhide)
						pt.unhide();
					
					unhide = !unhide;
					
				}
				
			}
			
		}
		
	}
	
	public void unhide(){
		
		// Calls unhide on all 25 tiles; pictures must already have been built by setEssay.
		int len = rowcolum * rowcolum;
		for(int i=0; i<len; i++){
			
			pictures[i].unhide();
			
		}
		
	}
	
	public int[] getOrdering(int num){
		
		// A fixed 25-entry identity table, so the result length does not depend on num.
		int[] tabOrder = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 };
		
		for (int i = 0; i < tabOrder.length; i++) {
		    
		    // Each slot i is swapped with a partner from A.genT.random(num+1); with num 5 that is
		    // A.genT.random(6).
		    int other = A.genT.random(num+1);

	        int tmp = tabOrder[i];
	        tabOrder[i] = tabOrder[other];
	        tabOrder[other] = tmp;
		    
		}
		
		return tabOrder;
		
	}
	
	public int[] getRotations(int num){
		
		int[] tabRotation = { 0, 90, 180, 270, 0, 90, 180, 270, 90, 180, 270, 0, 90, 180, 270, 0, 90, 180, 270, 0, 90, 180, 270, 0, 90 };
		
		for (int i = 0; i < tabRotation.length; i++) {
		    
		    int other = A.genT.random(num+1);

	        int tmp = tabRotation[i];
	        tabRotation[i] = tabRotation[other];
	        tabRotation[other] = tmp;
		    
		}
		
		return tabRotation;
		
	}

}
