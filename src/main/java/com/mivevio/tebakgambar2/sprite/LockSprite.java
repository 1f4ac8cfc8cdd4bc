package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;

/**
 * Lock image that LevelSprite attaches over a locked level card.
 */
public class LockSprite extends Sprite{

	public LockSprite(){
		super(A.trLock.load());
	}
	
}
