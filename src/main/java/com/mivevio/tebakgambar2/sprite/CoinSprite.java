/*
 * Plain sprite with the coin texture, stacked by CoinPanel.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;

public class CoinSprite extends Sprite{

	
	public CoinSprite(){
		super(A.trCoin.load());
	}
	
}
