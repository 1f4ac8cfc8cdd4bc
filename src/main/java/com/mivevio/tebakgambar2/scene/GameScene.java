/*
 * The main play screen. It builds the background, picture, button, coin, answer and keyboard
 * panels once, attached in that order, so later ones draw on top. Each time the scene is attached,
 * loadEssay rebuilds the level label and resets the panel positions. It then loads an unsolved
 * essay for the static level and hands the same essay to every panel. After every third solve it
 * may ask for a store rating, and it always stops the music.
 */
package com.mivevio.tebakgambar2.scene;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.Language;
import com.mivevio.tebakgambar2.MainActivity;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.sprite.AnswerPanel;
import com.mivevio.tebakgambar2.sprite.ButtonPanel;
import com.mivevio.tebakgambar2.sprite.CoinPanel;
import com.mivevio.tebakgambar2.sprite.Keyboard;
import com.mivevio.tebakgambar2.sprite.LevelSprite;
import com.mivevio.tebakgambar2.sprite.PicturePanel;
import com.mivevio.tebakgambar2.sprite.object.GameBackground;
import com.mivevio.tebakgambar2.sprite.text.ShadowText;
import com.mivevio.tool.DialogCallbackListener;

import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public class GameScene extends AbstractScene {

	/**
	 * Read by loadEssay and the level label, so it must be set before the scene is attached.
	 */
	public static String level;
	
	private GameBackground background;
	private PicturePanel picture;
	private ButtonPanel button;
	private CoinPanel coin;
	private AnswerPanel answer;
	private Keyboard keyboard;
	
	private ShadowText txtLevel;
	
	public GameScene() {
		super("GameScene");
		
		background = new GameBackground();
		this.attachChild(background);
		
		picture = new PicturePanel(this);
		this.attachChild(picture);
		
		button = new ButtonPanel(this);
		this.attachChild(button);
		
		coin = new CoinPanel();
		this.attachChild(coin);
		
		answer = new AnswerPanel(this);
		this.attachChild(answer);
		
		keyboard = new Keyboard(this);
		this.attachChild(keyboard);
	}
	
	/**
	 * The old label is detached before a new one is made, so repeated loads do not stack labels.
	 * All panels get fixed coordinates, with the picture centred and shifted 20 left.
	 */
	private void reposition() {
		
		if (txtLevel != null) {
			txtLevel.detachSelf();
		}
		this.attachChild(txtLevel = new ShadowText(A.fontLevel, LevelSprite.getSimpleLevelDesc(level), Color.BLACK));
		txtLevel.setPosition(425, 110);
		
		background.setPosition(0, 0);
		picture.setPosition(A.gameT.centerX(picture)-20, 110);
		button.setPosition(0, 20);
		coin.setPosition(425, 505);
		answer.setPosition(0, 545);
		keyboard.setPosition(0, 635);
	}
	
	public PicturePanel getPicturePanel() {
		return picture;
	}
	
	public Keyboard getKeyboard() {
		return keyboard;
	}
	
	public AnswerPanel getAnswerPanel() {
		return answer;
	}
	
	public CoinPanel getCoinPanel() {
		return coin;
	}
	
	public void loadEssay() {
		this.reposition();
		
		Essay essay = A.dbService.getUnsolvedEssay(level);
		picture.setEssay(essay);
		answer.setEssay(essay);
		keyboard.setEssay(essay);
		button.setEssay(essay);
		coin.setEssay(essay);
		
		// ask rate every 3 solved
		if (AnswerPanel.solved % 3 == 0 && AnswerPanel.solved != 0 && A.webT.isConnected()) {
			// reset the counter
			AnswerPanel.solved = 0;
			
			// not rate & random choice
			if (!A.dbService.isRated() && A.genT.random(2) == 1) {
				Debug.i("Ask for rate");
				A.genT.openDialog(A.ctx, Language.popup_information, 
						Language.popup_ratemsg, Language.popup_rate, Language.popup_close, new DialogCallbackListener() {
							@Override
							public void positiveClick(DialogInterface dialog, int which) {
								// The rated flag is saved before the store is opened, so the
								// prompt does not come back even if the launch fails.
								A.dbService.setRated();
								
								// If no app handles market: links, startActivity throws and the
								// web store URL is opened instead.
								try {
									A.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mivevio.tebakgambar2")));
								} catch (Exception e) {
									A.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.STORE_URL)));
								}
							}

							// Closing records nothing, so a later third solve can ask again.
							@Override
							public void negativeClick(DialogInterface dialog, int which) {
							}
						}
				);
			}
		}
		
		A.ctx.stopMusic();
	}
	
	/**
	 * Every attach loads a fresh essay, after the base attach handling.
	 */
	@Override
	public void onAttached() {
		super.onAttached();
		this.loadEssay();
	}
}
