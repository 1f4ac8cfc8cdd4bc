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

/**
 * Panel showing one essay image cut into a rowcolum x rowcolum grid of tiles. The tiles are laid
 * out shuffled, with some of them hidden.
 */
public class PicturePanel extends Sprite {
	
	private GameScene gs;
	private Sprite spriteZoom;
	private BitmapTextureAtlas atlas;
	private TiledTextureRegion tiledTexture;
	
	/**
	 * Grid side length. The image is split into 5 x 5 = 25 tiles.
	 */
	private int rowcolum = 5;
	private PictureTile[] pictures;
	
	/**
	 * Offset of the first tile from the panel's top-left corner.
	 */
	private int addX = 25, addY = 25;
	
	public PicturePanel(GameScene gs) {

		super(A.trPanel.load());
		
		this.gs = gs;
		
		// One 360x360 atlas is reused for every essay image.
		atlas = new BitmapTextureAtlas(
				A.ctx.getTextureManager(),
				360,
			    360, 
			    TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.setIgnoreUpdate(true);
		
	}
	
	/**
	 * Replaces the current tiles with those of the given essay. A solved essay is shown in order
	 * and fully revealed.
	 */
	public void setEssay(Essay essay){
		
		// remove zoom
		if(spriteZoom != null && spriteZoom.hasParent()){
				A.scene.unregisterTouchArea(spriteZoom);
				spriteZoom.detachSelf();
		}
		
		if(essay.isSolved())
			setY(getY() + 50);
		
		// Old tiles are unregistered before being detached and disposed, so none of them keeps
		// receiving touches.
		if(pictures != null){
			
			for(PictureTile pt : pictures){
				
				A.scene.unregisterTouchArea(pt);
				
				pt.detachSelf();
				pt.dispose();
				
			}
			
		}
		
		// Frees the previous image before the new one is loaded into the same atlas.
		if(atlas != null){
			
			A.ctx.getEngine().getTextureManager().unloadTexture(atlas);
			atlas.clearTextureAtlasSources();
			
		}
		
		if(tiledTexture != null){
			
			for(int i=0; i<tiledTexture.getTileCount(); i++){
				
			}
			
		}
		
		System.gc();
		
		// Cuts gfx/frame/<filename>.jpg into rowcolum x rowcolum tiles, starting at the atlas
		// origin.
		tiledTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
			    atlas,
			    A.ctx,
			    "gfx/frame/"+essay.getFilename()+".jpg",
			    0, 0,
			    rowcolum, rowcolum);
		atlas.load();
		
		int id = 0;
		int nextBlank = 0;
		pictures = new PictureTile[rowcolum*rowcolum];
		for(int i=0; i<pictures.length; i++){
			
			// Only the tile whose index equals nextBlank starts hidden. nextBlank starts at 0, so
			// tile 0 is always hidden. At each index divisible by 3, nextBlank becomes that index
			// + 1 + random(2). For example, if random returns 1 at i = 3, tile 5 is hidden.
			boolean open = nextBlank != i;
			
			pictures[i] = new PictureTile(this, tiledTexture.getTextureRegion(i), !open);
			attachChild(pictures[i]);
			
			if(i % 3 == 0)
				nextBlank = i + (A.genT.random(2) + 1);
			
		}
		
		// Grid cell (i, j) shows tile order[i * 5 + j].
		int[] order = getOrdering(rowcolum);
		getRotations(rowcolum);
		
		for(int i=0; i<rowcolum; i++){
			
			for(int j=0; j<rowcolum; j++){
				
				// Each step is one tile size plus a 2-pixel gap. For example, with 60-pixel tiles,
				// row 2 starts at y = 25 + 120 + 4 = 149.
				float h = i * pictures[0].getHeight() + (i*2);
				float w = j * pictures[0].getWidth() + (j*2);
				
				id = order[i * rowcolum + j];
				pictures[id].setPosition(addX + w, addY + h);
				
			}
			
		}
		
		// Solved essays are put back in order and have every tile revealed.
		if(essay.isSolved()){
			
			reordering();
			unhidehalf();
			unhide();
			
		}
		
	}
	
	/**
	 * True while the enlarged view is attached.
	 */
	public boolean isZoom(){
		
		return spriteZoom != null && spriteZoom.hasParent();
		
	}

	/**
	 * Shows the region enlarged over the panel, inset by 25 on each side and by a further 12 in
	 * width and height. A touch released on it closes it.
	 */
	public void zoom(final ITextureRegion texture){
		
		int space = 25;
		spriteZoom = new Sprite(
				space, 
				space, 
				this.getWidth() - (space * 2) - 12, 
				this.getHeight() - (space * 2) - 12, 
				texture){
			
			@Override
			public boolean onAreaTouched(TouchEvent touchevent, float x, float y) {
				
				if(touchevent.isActionUp()){
					
					// Unregister before detaching so the removed view stops getting touches.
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
	 * Places tile k at row k / 5, column k % 5, which is the unshuffled layout.
	 */
	public void reordering(){
		
		int id = 0;
		for(int i=0; i<rowcolum; i++){
			
			for(int j=0; j<rowcolum; j++){
				
				float h = i * pictures[0].getHeight() + (i*2);
				float w = j * pictures[0].getWidth() + (j*2);
				
				id = i * rowcolum + j;
				pictures[id].setPosition(addX + w, addY + h);
				
			}
			
		}
		
	}
	
	/**
	 * Reveals every second hidden tile in array order. When coin is 0, the 1st, 3rd, 5th... hidden
	 * tiles are revealed. Otherwise the 2nd, 4th... are.
	 */
	public void unhidehalf(){
		
		if(pictures != null){
			
			int coin = A.genT.random(2);
			boolean unhide = false;
			if(coin == 0)
				unhide = true;
			
			for(PictureTile pt : pictures){
				
				if(pt.isHide()){
					
					if(unhide)
						pt.unhide();
					
					if(unhide)
						unhide = false;
					else
						unhide = true;
					
				}
				
			}
			
		}
		
	}
	
	public void unhide(){
		
		int len = rowcolum * rowcolum;
		for(int i=0; i<len; i++){
			
			pictures[i].unhide();
			
		}
		
	}
	
	/**
	 * Starts from the identity table 0..24 and swaps each entry i with entry A.genT.random(num+1).
	 * Since only swaps are made, the result is always a permutation of 0..24.
	 */
	public int[] getOrdering(int num){
		
		int[] tabOrder = new int[25];
		tabOrder[1] = 1;
		tabOrder[2] = 2;
		tabOrder[3] = 3;
		tabOrder[4] = 4;
		tabOrder[5] = 5;
		tabOrder[6] = 6;
		tabOrder[7] = 7;
		tabOrder[8] = 8;
		tabOrder[9] = 9;
		tabOrder[10] = 10;
		tabOrder[11] = 11;
		tabOrder[12] = 12;
		tabOrder[13] = 13;
		tabOrder[14] = 14;
		tabOrder[15] = 15;
		tabOrder[16] = 16;
		tabOrder[17] = 17;
		tabOrder[18] = 18;
		tabOrder[19] = 19;
		tabOrder[20] = 20;
		tabOrder[21] = 21;
		tabOrder[22] = 22;
		tabOrder[23] = 23;
		tabOrder[24] = 24;
		
		for (int i = 0; i < tabOrder.length; i++) {
		    
			int a = i;
		    int b = A.genT.random(num+1);

	        int tmp = tabOrder[a];
	        tabOrder[a] = tabOrder[b];
	        tabOrder[b] = tmp;
		    
		}
		
		return tabOrder;
		
	}
	
	/**
	 * Table of angles shuffled with the same swap loop, so the result always holds the same
	 * multiset of angles.
	 */
	public int[] getRotations(int num){
		
		int[] tabRotation = new int[25];
		tabRotation[1] = 90;
		tabRotation[2] = 180;
		tabRotation[3] = 270;
		tabRotation[5] = 90;
		tabRotation[6] = 180;
		tabRotation[7] = 270;
		tabRotation[8] = 90;
		tabRotation[9] = 180;
		tabRotation[10] = 270;
		tabRotation[12] = 90;
		tabRotation[13] = 180;
		tabRotation[14] = 270;
		tabRotation[16] = 90;
		tabRotation[17] = 180;
		tabRotation[18] = 270;
		tabRotation[20] = 90;
		tabRotation[21] = 180;
		tabRotation[22] = 270;
		tabRotation[24] = 90;
		
		for (int i = 0; i < tabRotation.length; i++) {
		    
			int a = i;
		    int b = A.genT.random(num+1);

	        int tmp = tabRotation[a];
	        tabRotation[a] = tabRotation[b];
	        tabRotation[b] = tmp;
		    
		}
		
		return tabRotation;
		
	}

}
