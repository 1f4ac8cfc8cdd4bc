package com.mivevio.tebakgambar2;

import android.content.Intent;
import android.graphics.Typeface;

import com.easy.facebook.android.apicall.GraphApi;
import com.easy.facebook.android.error.EasyFacebookError;
import com.easy.facebook.android.facebook.FBLoginManager;
import com.easy.facebook.android.facebook.Facebook;
import com.easy.facebook.android.facebook.LoginListener;
import com.mivevio.tebakgambar2.callback.FacebookCallback;
import com.mivevio.tebakgambar2.db.DBService;
import com.mivevio.tebakgambar2.db.DbMaster;
import com.mivevio.tebakgambar2.scene.AbstractScene;
import com.mivevio.tebakgambar2.scene.CorporateScene;
import com.mivevio.tebakgambar2.scene.CreditScene;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.scene.HelpScene;
import com.mivevio.tebakgambar2.scene.LevelScene;
import com.mivevio.tebakgambar2.scene.MenuScene;
import com.mivevio.tool.GameTool;
import com.mivevio.tool.GeneralTool;
import com.mivevio.tool.WebTool;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * The game's activity: it fills A, shows the splash, and switches the scenes by name.
 */
public class MainActivity extends SimpleBaseGameActivity implements LoginListener {

	public final String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";
	public static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.mivevio.tebakgambar2";

	private Music music;
	private FBLoginManager fbMgr;
	private GraphApi fbGraph;
	private FacebookCallback fbCallback;

	/**
	 * 480x800 in fixed portrait, with sound and music.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		A.camera = new Camera(0, 0, 480, 800);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(480, 800), A.camera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() throws IOException {
		A.ctx = this;
		A.genT = new GeneralTool();
		A.gameT = new GameTool();
		A.webT = new WebTool();
		A.gray = new Color(0.8f, 0.8f, 0.8f);
		A.fontLevel = font(28);
		A.fontFiller = font(32);
		A.fontKeyboard = font(36);
		A.sndPress = SoundFactory.createSoundFromAsset(getSoundManager(), this, "mfx/press.wav");
		music = MusicFactory.createMusicFromAsset(getMusicManager(), this, "mfx/music.wav");
		music.setLooping(true);

		// DBService.initlize reads A.dbService, so it is set first.
		A.dbService = new DBService(this);
		A.dbService.initlize();
		A.resLoaded = true;
	}

	private Font font(float size) {
		Font font = FontFactory.create(getFontManager(), getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), size);
		font.load();
		return font;
	}

	@Override
	protected Scene onCreateScene() {
		return new CorporateScene();
	}

	/**
	 * Shows the scene of that name: MENU, LEVEL, GAME, CREDIT or HELP. The new scene is A.scene,
	 * so its touch areas take the taps.
	 */
	public void setScene(String name) {
		Debug.i("setScene " + name);
		AbstractScene scene = null;
		if ("MENU".equals(name)) {
			scene = new MenuScene();
		} else if ("LEVEL".equals(name)) {
			LevelScene levelScene = new LevelScene();
			levelScene.loadLevel();
			scene = levelScene;
		} else if ("GAME".equals(name)) {
			scene = new GameScene();
		} else if ("CREDIT".equals(name)) {
			scene = new CreditScene();
		} else if ("HELP".equals(name)) {
			scene = new HelpScene();
		}
		getEngine().setScene(scene);
		// Attached to the engine: the game scene loads its essay here.
		scene.onAttached();
	}

	/**
	 * Plays only while the Sound setting is on.
	 */
	public void playSound(Sound sound) {
		if (A.dbService.isSound()) {
			sound.play();
		}
	}

	/**
	 * The background music plays while both the Sound and the Music settings are on.
	 */
	public void setMusic() {
		if (A.dbService.isSound() && A.dbService.isMusic()) {
			music.play();
		} else {
			music.pause();
		}
	}

	public void stopMusic() {
		music.pause();
	}

	/**
	 * Signs in, with a saved session when there is one, and tells the callback (which may be null).
	 */
	public void connectToFB(FacebookCallback callback) {
		fbCallback = callback;
		fbMgr = new FBLoginManager(this, R.layout.af_notification_type1, FB_APP_ID, DbMaster.facebook_permissions);
		if (fbMgr.existsSavedFacebook()) {
			fbMgr.loadFacebook();
		} else {
			fbMgr.login();
		}
	}

	/**
	 * Posts a status that promotes the game and hands its id to the callback.
	 */
	public void fbCommentPromote() throws EasyFacebookError {
		String id = fbGraph.setStatus("Ayo main Tebak Gambar 2, tebak gambar yang tersembunyi!", "", STORE_URL,
				"Tebak Gambar 2", STORE_URL, "Tebak Gambar 2");
		fbCallback.statusSuccess(id);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (fbMgr != null) fbMgr.loginSuccess(data);
	}

	@Override
	public void loginSuccess(Facebook facebook) {
		Debug.i("loginSuccess");
		fbGraph = new GraphApi(facebook);
		if (fbCallback != null) fbCallback.loginSuccess();
	}

	@Override
	public void logoutSuccess() {
		Debug.i("logoutSuccess");
		if (fbCallback != null) fbCallback.logoutSuccess();
	}

	@Override
	public void loginFail() {
		Debug.i("loginFail");
		if (fbCallback != null) fbCallback.loginFail();
	}
}
