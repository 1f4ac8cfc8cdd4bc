/*
 * Interface for code to be called back with a rectangular shape.
 */
package com.mivevio.tebakgambar2.callback;

import org.andengine.entity.shape.RectangularShape;

public interface LayoutCallback {

	public void callback(RectangularShape shape);
}
