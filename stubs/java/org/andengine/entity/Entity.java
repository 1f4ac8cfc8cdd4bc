/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * Plain scene-tree node, as in AndEngine:
 * <ul>
 * <li>attachChild throws IllegalStateException for an entity that already has a parent, sets the
 * parent, then calls the child's onAttached(); detachChild / detachSelf / detachChildren clear the
 * parent and call onDetached().</li>
 * <li>A point in local coordinates goes to the parent's by scaling about the scale centre, rotating
 * (degrees, clockwise on screen) about the rotation centre, then moving by (x, y); the scene point is
 * found by walking up to the root (whose own position counts too).</li>
 * <li>onUpdate(seconds) does nothing while ignore-update is set; otherwise it runs the entity
 * modifiers (dropping the finished ones that auto-unregister), then the update handlers, then the
 * children's onUpdate, each over a copy so that they may change the lists.</li>
 * </ul>
 */
public class Entity implements IEntity {

	private IEntity mParent;
	private ArrayList<IEntity> mChildren;
	private boolean mDisposed;

	protected float mX;
	protected float mY;
	protected float mRotation;
	protected float mRotationCenterX;
	protected float mRotationCenterY;
	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected float mScaleCenterX;
	protected float mScaleCenterY;

	private final Color mColor = new Color(1, 1, 1, 1);
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;

	private ArrayList<IUpdateHandler> mUpdateHandlers;
	private ArrayList<IEntityModifier> mEntityModifiers;

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	// ===========================================================
	// Tree
	// ===========================================================

	@Override
	public IEntity getParent() {
		return this.mParent;
	}

	@Override
	public void setParent(final IEntity pEntity) {
		this.mParent = pEntity;
	}

	@Override
	public boolean hasParent() {
		return this.mParent != null;
	}

	@Override
	public void attachChild(final IEntity pEntity) throws IllegalStateException {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("pEntity '" + pEntity.getClass().getSimpleName()
					+ "' already has a parent: '" + pEntity.getParent().getClass().getSimpleName()
					+ "'. New parent: '" + this.getClass().getSimpleName() + "'!");
		}
		if (this.mChildren == null) {
			this.mChildren = new ArrayList<IEntity>(4);
		}
		this.mChildren.add(pEntity);
		pEntity.setParent(this);
		pEntity.onAttached();
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (this.mChildren == null || !this.mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		pEntity.onDetached();
		return true;
	}

	@Override
	public boolean detachSelf() {
		final IEntity parent = this.mParent;
		if (parent != null) {
			return parent.detachChild(this);
		}
		return false;
	}

	@Override
	public void detachChildren() {
		if (this.mChildren == null) {
			return;
		}
		final ArrayList<IEntity> children = new ArrayList<IEntity>(this.mChildren);
		this.mChildren.clear();
		for (final IEntity child : children) {
			child.setParent(null);
			child.onDetached();
		}
	}

	@Override
	public int getChildCount() {
		return this.mChildren == null ? 0 : this.mChildren.size();
	}

	@Override
	public IEntity getChildByIndex(final int pIndex) {
		if (this.mChildren == null) {
			throw new IndexOutOfBoundsException("No children");
		}
		return this.mChildren.get(pIndex);
	}

	@Override
	public void onAttached() {
	}

	@Override
	public void onDetached() {
	}

	/**
	 * Marks the entity disposed; disposing twice throws, as in AndEngine.
	 */
	@Override
	public void dispose() {
		if (this.mDisposed) {
			throw new IllegalStateException(this.getClass().getSimpleName() + " already disposed");
		}
		this.mDisposed = true;
	}

	@Override
	public boolean isDisposed() {
		return this.mDisposed;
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

	@Override
	public void setX(final float pX) {
		this.mX = pX;
	}

	@Override
	public void setY(final float pY) {
		this.mY = pY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	@Override
	public float getRotationCenterX() {
		return this.mRotationCenterX;
	}

	@Override
	public float getRotationCenterY() {
		return this.mRotationCenterY;
	}

	@Override
	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		this.mRotationCenterX = pRotationCenterX;
		this.mRotationCenterY = pRotationCenterY;
	}

	@Override
	public float getScaleX() {
		return this.mScaleX;
	}

	@Override
	public float getScaleY() {
		return this.mScaleY;
	}

	@Override
	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	@Override
	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	@Override
	public float getScaleCenterX() {
		return this.mScaleCenterX;
	}

	@Override
	public float getScaleCenterY() {
		return this.mScaleCenterY;
	}

	@Override
	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	/**
	 * This entity's local point in its parent's coordinates, written into pPoint.
	 */
	private void localToParent(final float[] pPoint) {
		float x = pPoint[0];
		float y = pPoint[1];
		if (this.mScaleX != 1 || this.mScaleY != 1) {
			x = (x - this.mScaleCenterX) * this.mScaleX + this.mScaleCenterX;
			y = (y - this.mScaleCenterY) * this.mScaleY + this.mScaleCenterY;
		}
		if (this.mRotation != 0) {
			final double radians = Math.toRadians(this.mRotation);
			final double cos = Math.cos(radians);
			final double sin = Math.sin(radians);
			final float dx = x - this.mRotationCenterX;
			final float dy = y - this.mRotationCenterY;
			x = (float) (dx * cos - dy * sin) + this.mRotationCenterX;
			y = (float) (dx * sin + dy * cos) + this.mRotationCenterY;
		}
		pPoint[0] = x + this.mX;
		pPoint[1] = y + this.mY;
	}

	/**
	 * A point in the parent's coordinates in this entity's local ones (the inverse of
	 * localToParent), written into pPoint. A zero scale gives NaN.
	 */
	private void parentToLocal(final float[] pPoint) {
		float x = pPoint[0] - this.mX;
		float y = pPoint[1] - this.mY;
		if (this.mRotation != 0) {
			final double radians = Math.toRadians(-this.mRotation);
			final double cos = Math.cos(radians);
			final double sin = Math.sin(radians);
			final float dx = x - this.mRotationCenterX;
			final float dy = y - this.mRotationCenterY;
			x = (float) (dx * cos - dy * sin) + this.mRotationCenterX;
			y = (float) (dx * sin + dy * cos) + this.mRotationCenterY;
		}
		if (this.mScaleX != 1 || this.mScaleY != 1) {
			x = (this.mScaleX == 0) ? Float.NaN : (x - this.mScaleCenterX) / this.mScaleX + this.mScaleCenterX;
			y = (this.mScaleY == 0) ? Float.NaN : (y - this.mScaleCenterY) / this.mScaleY + this.mScaleCenterY;
		}
		pPoint[0] = x;
		pPoint[1] = y;
	}

	@Override
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float[] point = new float[] { pX, pY };
		IEntity entity = this;
		while (entity != null) {
			if (entity instanceof Entity) {
				((Entity) entity).localToParent(point);
			}
			entity = entity.getParent();
		}
		return point;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final ArrayList<IEntity> chain = new ArrayList<IEntity>();
		for (IEntity entity = this; entity != null; entity = entity.getParent()) {
			chain.add(entity);
		}
		final float[] point = new float[] { pX, pY };
		for (int i = chain.size() - 1; i >= 0; i--) {
			if (chain.get(i) instanceof Entity) {
				((Entity) chain.get(i)).parentToLocal(point);
			}
		}
		return point;
	}

	// ===========================================================
	// Colour and visibility
	// ===========================================================

	/**
	 * The entity's own colour object (changing it changes the entity).
	 */
	@Override
	public Color getColor() {
		return this.mColor;
	}

	/**
	 * Copies the given colour, alpha included.
	 */
	@Override
	public void setColor(final Color pColor) {
		this.mColor.set(pColor);
	}

	@Override
	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mColor.set(pRed, pGreen, pBlue);
	}

	@Override
	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.mColor.set(pRed, pGreen, pBlue, pAlpha);
	}

	@Override
	public float getRed() {
		return this.mColor.getRed();
	}

	@Override
	public float getGreen() {
		return this.mColor.getGreen();
	}

	@Override
	public float getBlue() {
		return this.mColor.getBlue();
	}

	@Override
	public float getAlpha() {
		return this.mColor.getAlpha();
	}

	@Override
	public void setAlpha(final float pAlpha) {
		this.mColor.setAlpha(pAlpha);
	}

	@Override
	public boolean isVisible() {
		return this.mVisible;
	}

	@Override
	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	// ===========================================================
	// Updates
	// ===========================================================

	@Override
	public boolean isIgnoreUpdate() {
		return this.mIgnoreUpdate;
	}

	@Override
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	@Override
	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		if (this.mUpdateHandlers == null) {
			this.mUpdateHandlers = new ArrayList<IUpdateHandler>(4);
		}
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	@Override
	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers != null && this.mUpdateHandlers.remove(pUpdateHandler);
	}

	@Override
	public void clearUpdateHandlers() {
		if (this.mUpdateHandlers != null) {
			this.mUpdateHandlers.clear();
		}
	}

	@Override
	public int getUpdateHandlerCount() {
		return this.mUpdateHandlers == null ? 0 : this.mUpdateHandlers.size();
	}

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		if (this.mEntityModifiers == null) {
			this.mEntityModifiers = new ArrayList<IEntityModifier>(4);
		}
		this.mEntityModifiers.add(pEntityModifier);
	}

	@Override
	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		return this.mEntityModifiers != null && this.mEntityModifiers.remove(pEntityModifier);
	}

	@Override
	public void clearEntityModifiers() {
		if (this.mEntityModifiers != null) {
			this.mEntityModifiers.clear();
		}
	}

	@Override
	public int getEntityModifierCount() {
		return this.mEntityModifiers == null ? 0 : this.mEntityModifiers.size();
	}

	/**
	 * One update of this entity and, unless it ignores updates, of its subtree.
	 */
	@Override
	public final void onUpdate(final float pSecondsElapsed) {
		if (!this.mIgnoreUpdate) {
			this.onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mEntityModifiers != null && !this.mEntityModifiers.isEmpty()) {
			for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
				if (!this.mEntityModifiers.contains(modifier)) {
					continue;
				}
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
					this.mEntityModifiers.remove(modifier);
				}
			}
		}
		if (this.mUpdateHandlers != null && !this.mUpdateHandlers.isEmpty()) {
			for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
				if (this.mUpdateHandlers.contains(handler)) {
					handler.onUpdate(pSecondsElapsed);
				}
			}
		}
		if (this.mChildren != null && !this.mChildren.isEmpty()) {
			for (final IEntity child : new ArrayList<IEntity>(this.mChildren)) {
				if (child.getParent() == this) {
					child.onUpdate(pSecondsElapsed);
				}
			}
		}
	}
}
