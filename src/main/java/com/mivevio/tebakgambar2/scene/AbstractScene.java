/*
 * Base scene that keeps a name and, when constructed, stores itself in A.scene, so A.scene refers
 * to the most recently built scene.
 */
package com.mivevio.tebakgambar2.scene;

import com.mivevio.tebakgambar2.A;

import org.andengine.entity.scene.Scene;

public class AbstractScene extends Scene{

	private String name; 
	
	public AbstractScene(String name) {
		super();
		this.name = name;
		A.scene = this;
	}
	
	public String getName() {
		return name;
	}

}
