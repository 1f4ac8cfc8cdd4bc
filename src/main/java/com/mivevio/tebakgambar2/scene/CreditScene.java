/*
 * Scene registered as CreditScene. Construction only names it and makes it A.scene.
 */
package com.mivevio.tebakgambar2.scene;

import com.mivevio.tebakgambar2.sprite.botton.BackButton;
import com.mivevio.tebakgambar2.sprite.object.GameBackground;

public class CreditScene extends AbstractScene {
	
	private GameBackground bgScene;
	
	private BackButton btnBack;
	
	public CreditScene() {
		super("CreditScene");
		
	}
}
