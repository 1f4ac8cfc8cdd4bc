/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.util.color.Color;

/**
 * Plain scene-tree node:
 * <ul>
 * <li>attachChild sets the child's parent, then calls the child's onAttached(); detachSelf and
 * detachChildren clear the parent.</li>
 * <li>A point in local coordinates goes to the parent's by scaling and rotating (degrees, clockwise
 * on screen) about the centre (see getCenterX), then moving by (x, y); the scene point is found by
 * walking up to the root (whose own position counts too).</li>
 * <li>onUpdate(seconds) does nothing while ignore-update is set; otherwise it runs the entity
 * modifiers (dropping the finished ones that auto-unregister), then the update handlers, then the
 * children's onUpdate, each over a copy so that they may change the lists.</li>
 * </ul>
 * Alpha is only drawn, so it is not kept.
 */
public class Entity implements IEntity {

	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	private float mX;
	private float mY;
	private float mRotation;
	private float mScale = 1;

	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;

	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	// ===========================================================
	// Tree
	// ===========================================================

	public boolean hasParent() {
		return this.mParent != null;
	}

	/**
	 * Every entity is an Entity.
	 */
	public void attachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		this.mChildren.add(child);
		child.mParent = this;
		child.onAttached();
	}

	public void detachSelf() {
		if (this.mParent != null) {
			this.mParent.mChildren.remove(this);
			this.mParent = null;
		}
	}

	public void detachChildren() {
		for (final Entity child : this.mChildren) {
			child.mParent = null;
		}
		this.mChildren.clear();
	}

	@Override
	public int getChildCount() {
		return this.mChildren.size();
	}

	@Override
	public IEntity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void onAttached() {
	}

	// ===========================================================
	// Position, rotation, scale
	// ===========================================================

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	public void setX(final float pX) {
		this.mX = pX;
	}

	public void setY(final float pY) {
		this.mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public float getScaleX() {
		return this.mScale;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	/**
	 * The local point that rotation and scale keep in place: (0, 0) here.
	 */
	protected float getCenterX() {
		return 0;
	}

	protected float getCenterY() {
		return 0;
	}

	/**
	 * This entity's local point in its parent's coordinates, written into pPoint.
	 */
	private void localToParent(final float[] pPoint) {
		final float centerX = this.getCenterX();
		final float centerY = this.getCenterY();
		float x = (pPoint[0] - centerX) * this.mScale;
		float y = (pPoint[1] - centerY) * this.mScale;
		if (this.mRotation != 0) {
			final double radians = Math.toRadians(this.mRotation);
			final double cos = Math.cos(radians);
			final double sin = Math.sin(radians);
			final float rotatedX = (float) (x * cos - y * sin);
			y = (float) (x * sin + y * cos);
			x = rotatedX;
		}
		pPoint[0] = x + centerX + this.mX;
		pPoint[1] = y + centerY + this.mY;
	}

	/**
	 * A point in the parent's coordinates in this entity's local ones (the inverse of
	 * localToParent), written into pPoint.
	 */
	private void parentToLocal(final float[] pPoint) {
		final float centerX = this.getCenterX();
		final float centerY = this.getCenterY();
		float x = pPoint[0] - this.mX - centerX;
		float y = pPoint[1] - this.mY - centerY;
		if (this.mRotation != 0) {
			final double radians = Math.toRadians(-this.mRotation);
			final double cos = Math.cos(radians);
			final double sin = Math.sin(radians);
			final float rotatedX = (float) (x * cos - y * sin);
			y = (float) (x * sin + y * cos);
			x = rotatedX;
		}
		pPoint[0] = x / this.mScale + centerX;
		pPoint[1] = y / this.mScale + centerY;
	}

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float[] point = new float[] { pX, pY };
		for (Entity entity = this; entity != null; entity = entity.mParent) {
			entity.localToParent(point);
		}
		return point;
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final ArrayList<Entity> chain = new ArrayList<Entity>();
		for (Entity entity = this; entity != null; entity = entity.mParent) {
			chain.add(entity);
		}
		final float[] point = new float[] { pX, pY };
		for (int i = chain.size() - 1; i >= 0; i--) {
			chain.get(i).parentToLocal(point);
		}
		return point;
	}

	// ===========================================================
	// Colour and visibility
	// ===========================================================

	/**
	 * A copy of the entity's colour.
	 */
	public Color getColor() {
		return new Color(this.mRed, this.mGreen, this.mBlue);
	}

	public void setColor(final Color pColor) {
		this.setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	/**
	 * Nothing is drawn, so alpha is not kept.
	 */
	public void setAlpha(final float pAlpha) {
	}

	@Override
	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	// ===========================================================
	// Updates
	// ===========================================================

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	/**
	 * One update of this entity and, unless it ignores updates, of its subtree.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mIgnoreUpdate) {
			return;
		}
		for (final EntityModifier modifier : new ArrayList<EntityModifier>(this.mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
				this.mEntityModifiers.remove(modifier);
			}
		}
		for (final TimerHandler handler : new ArrayList<TimerHandler>(this.mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
