/*
 * Lays sprites out left to right inside an invisible rectangle. Each addSprite call places the
 * sprite at the running x and advances x by its width plus the gap. It widens the row, keeps the
 * tallest height seen, and calls apply at once, so the size stays current after every add.
 */
package com.mivevio.tebakgambar2.layout;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.callback.LayoutCallback;
import com.mivevio.tebakgambar2.sprite.Rectangle;

import org.andengine.entity.shape.RectangularShape;

public class RowLayout extends Rectangle {

	private float rowHeight;
	private float rowWidth;
	
	/**
	 * X offset for the next sprite. Sprites 100 wide with a 5 gap land at 0, 105 and 210.
	 */
	private float x = 0;
	
	public RowLayout(float posX, float posY) {
		super(posX, posY);
		this.setAlpha(0);
	}
	
	public RowLayout() {
		this(0,0);
	}
	
	public RowLayout(float y) {
		this(0,y);
	}
	
	public RowLayout addSprite(RectangularShape sprite) {
		this.addSprite(sprite, 0, null);
		return this;
	}
	
	public RowLayout addSprite(RectangularShape sprite, float gap) {
		this.addSprite(sprite, gap, null);
		return this;
	}
	
	public RowLayout addSprite(RectangularShape sprite, LayoutCallback callback) {
		this.addSprite(sprite, 0, callback);
		return this;
	}
	
	public RowLayout addGap(float widthGap) {
		this.rowWidth += widthGap;
		this.x += widthGap;
		return this;
	}
	
	public RowLayout addSprite(RectangularShape sprite, float gap, LayoutCallback callback) {
		this.attachChild(sprite);
		this.rowWidth += sprite.getWidth() + gap;
		this.rowHeight = this.rowHeight > sprite.getHeight() ? this.rowHeight : sprite.getHeight();
		
		// Unlike the column layout, any X the sprite already had is overwritten.
		sprite.setX(x);
		this.x = x + sprite.getWidth() + gap;
		
		// The row is resized before the callback runs, so the callback sees the current width and
		// height.
		this.apply();
		if (callback != null) {
			callback.callback(sprite);
		}
		return this;
	}
	
	public RowLayout apply() {
		this.setWidth(rowWidth);
		this.setHeight(rowHeight);
		
		return this;
	}
	
	public RowLayout center() {
		this.setX(A.gameT.centerX(this));
		return this;
	}
}
