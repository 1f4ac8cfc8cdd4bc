/*
 * Defines a help scene that passes the name "HelpScene" to its parent and holds a background and
 * back button.
 */
package com.mivevio.tebakgambar2.scene;

import com.mivevio.tebakgambar2.sprite.botton.BackButton;
import com.mivevio.tebakgambar2.sprite.object.GameBackground;

public class HelpScene extends AbstractScene {

	private GameBackground bgScene;
	
	private BackButton btnBack;
	
	public HelpScene() {
		super("HelpScene");
		
	}
}
