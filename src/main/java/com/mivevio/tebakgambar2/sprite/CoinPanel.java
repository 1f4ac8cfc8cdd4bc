/*
 * Shows the coin balance as a stack of 45 coin sprites, of which as many are visible as the open
 * points stored through A.dbService. Every change writes the points through A.dbService, hides all
 * coins, then shows the first count again.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.layout.ColumLayout;
import com.mivevio.tebakgambar2.model.Essay;

public class CoinPanel extends Rectangle {

	private Essay essay;
	
	private int coinSum = 45;
	private CoinSprite[] coins = new CoinSprite[coinSum];
	private ColumLayout colum = new ColumLayout(0);
	
	public CoinPanel(){
		attachChild(colum);
		for(int i = 0; i < coins.length; i++){
			coins[i] = new CoinSprite();
			colum.addSprite(coins[i]);
			coins[i].setVisible(false);
			int rand = A.genT.random(6);
			// Even-indexed coins shift left and odd ones right by a random amount, each 8 units
			// above the last. For i = 4 with random 3, the coin sits at (-3, -32).
			if(i % 2 == 0) rand = -rand;
			coins[i].setPosition(rand, -(i * 8));
		}
		
		colum.apply();
		invisibleCoin();
		visibleCoin();
	}
	
	public void setEssay(Essay essay){
		this.essay = essay;
		// The shift adds to the current Y, so each solved essay moves the stack another 50 units
		// down.
		if(essay.isSolved()) setY(getY() + 50);
		invisibleCoin();
		visibleCoin();
	}
	
	public void invisibleCoin(){
		for(CoinSprite coin : coins){
			coin.setVisible(false);
		}
	}
	
	public void visibleCoin(){
		int count = A.dbService.getOpenPoint();
		for(int i = 0; i < count; i++){
			coins[i].setVisible(true);
		}
	}
	
	public void addCoin(int i){
		A.dbService.increaseOpenPoint(i);
		invisibleCoin();
		visibleCoin();
	}
	
	public void reduceCoin(int i){
		A.dbService.reduceOpenPoint(i);
		invisibleCoin();
		visibleCoin();
	}
	
	/**
	 * Counts visible sprites rather than querying stored points. Together with
	 * getNonAvailabelCoin, the two counts always sum to 45.
	 */
	public int getAvailabelCoin(){
		int count = 0;
		for(CoinSprite coin : coins){
			if(coin.isVisible()) count++;
		}
		return count;
	}
	
	public int getNonAvailabelCoin(){
		int count = 0;
		for(CoinSprite coin : coins){
			if(!coin.isVisible()) count++;
		}
		return count;
	}
	
}
