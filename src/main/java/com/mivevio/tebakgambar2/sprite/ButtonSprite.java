/*
 * Wraps the AndEngine ButtonSprite so callers pass only an optional position and one to three
 * texture regions. Each constructor supplies the vertex buffer object manager from A.ctx, and
 * attaching the button registers it as a touch area of A.scene.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;

import org.andengine.opengl.texture.region.ITextureRegion;

public class ButtonSprite extends org.andengine.entity.sprite.ButtonSprite {
	
	/**
	 * Without coordinates the button is placed at 0,0.
	 */
	public ButtonSprite(ITextureRegion pTiledTextureRegion) {
		this(0, 0, pTiledTextureRegion);
	}

	public ButtonSprite(float pX, float pY, ITextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion, A.ctx.getVertexBufferObjectManager());
	}

	/**
	 * In AndEngine the regions are the normal, pressed and disabled states, in that order.
	 */
	public ButtonSprite(ITextureRegion pTiledTextureRegion, ITextureRegion pTiledTextureRegion2) {
		this(0, 0, pTiledTextureRegion, pTiledTextureRegion2);
	}	

	public ButtonSprite(float pX, float pY, ITextureRegion pTiledTextureRegion, ITextureRegion pTiledTextureRegion2) {
		super(pX, pY, pTiledTextureRegion, pTiledTextureRegion2, A.ctx.getVertexBufferObjectManager());
	}	

	public ButtonSprite(ITextureRegion pTiledTextureRegion, ITextureRegion pTiledTextureRegion2, ITextureRegion pTiledTextureRegion3) {
		this(0, 0, pTiledTextureRegion, pTiledTextureRegion2, pTiledTextureRegion3);
	}	

	public ButtonSprite(float pX, float pY, ITextureRegion pTiledTextureRegion, ITextureRegion pTiledTextureRegion2, ITextureRegion pTiledTextureRegion3) {
		super(pX, pY, pTiledTextureRegion, pTiledTextureRegion2, pTiledTextureRegion3, A.ctx.getVertexBufferObjectManager());
	}
	
	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}
	
}
