/*
 * A sprite built from A.trBgGame.load() that skips its own per-frame updates.
 */
package com.mivevio.tebakgambar2.sprite.object;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.Sprite;

public class GameBackground extends Sprite {
	public GameBackground() {
		super(A.trBgGame.load());
		setIgnoreUpdate(true);
	}
}
