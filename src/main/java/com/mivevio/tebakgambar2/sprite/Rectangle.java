/*
 * Wraps AndEngine's Rectangle so callers can leave out the vertex buffer manager. Every
 * constructor ends in the four-argument one, which takes the manager from A.ctx; a missing
 * position or size defaults to 0.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;

public class Rectangle extends org.andengine.entity.primitive.Rectangle {
	
	public Rectangle(){
		
		this(0,0);
		
	}
	
	public Rectangle(float x, float y){
		
		this(x, y, 0, 0);
		
	}
	
	public Rectangle(float x, float y, float w, float h){
		
		super(x, y, w, h, A.ctx.getVertexBufferObjectManager());
		
	}

}
