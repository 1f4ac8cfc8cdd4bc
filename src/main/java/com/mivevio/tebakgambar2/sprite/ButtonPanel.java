/*
 * Lays out five control sprites in one centered row, 31 units apart, and hides the hint buttons
 * when the essay is already solved.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.layout.RowLayout;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.scene.LevelScene;

public class ButtonPanel extends Rectangle{

	private GameScene gs;
	
	private BackSprite back;
	private OrderSprite order;
	private UnhideSprite unhide;
	private RemoveSprite remove;
	private NextSprite next;
	
	public ButtonPanel(GameScene gs){
		super(0, 0);
		this.gs = gs;
		
		int gap = 31;
		
		// Each RowLayout call's return value is kept, because the chain continues from the
		// returned layout.
		RowLayout row = new RowLayout(0);
		back = new BackSprite(LevelScene.class);
		row = row.addSprite(back).addGap(gap);
		order = new OrderSprite(gs);
		row = row.addSprite(order).addGap(gap);
		unhide = new UnhideSprite(gs);
		row = row.addSprite(unhide).addGap(gap);
		remove = new RemoveSprite(gs);
		row = row.addSprite(remove).addGap(gap);
		next = new NextSprite(gs);
		row = row.addSprite(next);
		row = row.apply().center();
		
		attachChild(row);
	}
	
	public void setEssay(Essay essay){
		// A solved essay hides order, unhide and remove, leaving back and next. order and unhide
		// are refreshed either way.
		order.setVisible(!essay.isSolved());
		unhide.setVisible(!essay.isSolved());
		remove.setVisible(!essay.isSolved());
		order.refresh();
		unhide.refresh();
	}
	
}
