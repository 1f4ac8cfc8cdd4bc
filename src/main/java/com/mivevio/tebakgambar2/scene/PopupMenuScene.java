/*
 * Popup menu placed at (200, 200) over a background sprite with no scene background. It has three
 * sprite items with IDs 1 to 3, added in the order ordering, unhide, remove.
 */
package com.mivevio.tebakgambar2.scene;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.Sprite;

import org.andengine.entity.scene.menu.item.SpriteMenuItem;

public class PopupMenuScene extends org.andengine.entity.scene.menu.MenuScene {

	private SpriteMenuItem menuRotate;
	private SpriteMenuItem menuRemove;
	private SpriteMenuItem menuOrder;
	
	public PopupMenuScene() {
		// The menu scene is tied to the shared camera.
		super(A.camera);
		
		this.setPosition(200, 200);
		this.setBackgroundEnabled(false);
		
		Sprite spBg = new Sprite(A.trBgpopup.load());
		this.attachChild(spBg);
		
		// The numbers are the item IDs a menu click listener receives to tell the items apart.
		menuOrder = new SpriteMenuItem(1, A.trOrdering.load(),  
       			 A.ctx.getVertexBufferObjectManager());
		this.addMenuItem(menuOrder);
		
		menuRotate = new SpriteMenuItem(2, A.trUnhide.load(), 
        		 A.ctx.getVertexBufferObjectManager());
        this.addMenuItem(menuRotate);
        
        menuRemove = new SpriteMenuItem(3, A.trRemove.load(),  
    			 A.ctx.getVertexBufferObjectManager());
        this.addMenuItem(menuRemove);
        
        // Lays out the items added so far, so it must follow every addMenuItem call.
        this.buildAnimations();
	}
}
