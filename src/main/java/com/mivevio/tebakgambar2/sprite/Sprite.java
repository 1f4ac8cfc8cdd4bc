/*
 * Wraps AndEngine's Sprite so game sprites can be built from a texture region alone. The shorter
 * constructors fill in position 0,0, the region's own width and height, and the vertex buffer
 * manager from A.ctx, all passing through to the six-argument constructor.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends org.andengine.entity.sprite.Sprite {
	
	/**
	 * A 120 by 60 region, for example, gives a 120 by 60 sprite at the origin.
	 */
	public Sprite(ITextureRegion textureRegion){
		
		this(0, 0, textureRegion.getWidth(), textureRegion.getHeight(), textureRegion, A.ctx.getVertexBufferObjectManager());
		
	}
	
	public Sprite(float pX, float pY, ITextureRegion textureRegion){
		
		this(pX, pY, textureRegion.getWidth(), textureRegion.getHeight(), textureRegion, A.ctx.getVertexBufferObjectManager());
		
	}
	
	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion){
		
		this(pX, pY, pWidth, pHeight, pTextureRegion, A.ctx.getVertexBufferObjectManager());
		
	}
	
	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject){
		
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		
	}
	
}
