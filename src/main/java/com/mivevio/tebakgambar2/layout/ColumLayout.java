/*
 * Stacks sprites top to bottom inside an invisible rectangle. Each addSprite call attaches the
 * sprite and moves the running y down by the sprite's height plus the gap. It also grows the total
 * height and keeps the widest width seen. Nothing is resized until apply copies those totals onto
 * the rectangle.
 */
package com.mivevio.tebakgambar2.layout;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.callback.LayoutCallback;
import com.mivevio.tebakgambar2.sprite.Rectangle;

import org.andengine.entity.shape.RectangularShape;

public class ColumLayout extends Rectangle {

	private float rowHeight;
	private float rowWidth;
	
	/**
	 * Y offset where the next sprite starts. It moves down by each sprite's height plus its gap,
	 * or by the amount passed to addGap.
	 */
	private float y = 0;

	public ColumLayout(float posX, float posY) {
		super(posX, posY);
		this.setAlpha(0);
	}
	
	public ColumLayout() {
		this(0,0);
	}
	
	public ColumLayout(float x) {
		this(x,0);
	}
	
	public ColumLayout addSprite(RectangularShape sprite) {
		this.addSprite(sprite, 0, null);
		return this;
	}
	
	public ColumLayout addSprite(RectangularShape sprite, LayoutCallback callback) {
		this.addSprite(sprite, 0, callback);
		return this;
	}
	
	public ColumLayout addSprite(RectangularShape sprite, float gap) {
		this.addSprite(sprite, gap, null);
		return this;
	}
	
	public void addGap(float heightGap) {
		this.rowHeight += heightGap;
		this.y += heightGap;
	}
	
	public ColumLayout addSprite(RectangularShape sprite, float gap, LayoutCallback callback) {
		this.attachChild(sprite);
		this.rowHeight += sprite.getHeight() + gap;
		this.rowWidth = this.rowWidth > sprite.getWidth() ? this.rowWidth : sprite.getWidth();
		
		// The sprite's own Y is kept as an extra offset. With y=0, a 50-tall sprite and gap 10,
		// the next sprite starts at 60 plus its own Y.
		sprite.setY(y + sprite.getY());
		this.y = y + sprite.getHeight() + gap;
		
		if (callback != null) {
			callback.callback(sprite);
		}
		return this;
	}
	
	/**
	 * Only this method resizes the column. Call it after the last addSprite, since the gap after
	 * the last sprite is counted in the height.
	 */
	public ColumLayout apply() {
		this.setWidth(rowWidth);
		this.setHeight(rowHeight);
		
		return this;
	}
	
	public ColumLayout center() {
		this.setY(A.gameT.centerY(this));
		return this;
	}
}
