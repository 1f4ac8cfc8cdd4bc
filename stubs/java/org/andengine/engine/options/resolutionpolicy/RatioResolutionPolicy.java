/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.engine.options.resolutionpolicy;

/**
 * Keeps the width-to-height ratio of the surface (a real engine letterboxes; here only kept).
 */
public class RatioResolutionPolicy implements IResolutionPolicy {

	private final float mRatio;

	public RatioResolutionPolicy(final float pRatio) {
		this.mRatio = pRatio;
	}

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		this(pWidthRatio / pHeightRatio);
	}

	public float getRatio() {
		return this.mRatio;
	}
}
