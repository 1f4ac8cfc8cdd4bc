/*
 * Covers the splash timing, fetching the news and the ad from a local HTTP server reached through
 * the JVM's proxy properties, making no request when offline, data kept across a restart, and
 * DbMaster.main. The proxy properties are read when each test instance is created and put back
 * after each test, which also stops any server that was started.
 */
package com.mivevio.tebakgambar2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.mivevio.tebakgambar2.db.DbMaster;
import com.mivevio.tebakgambar2.scene.CorporateScene;
import com.mivevio.tebakgambar2.scene.MenuScene;
import com.mivevio.tebakgambar2.sprite.LevelSprite;
import com.mivevio.tebakgambar2.sprite.StartSprite;
import com.mivevio.tebakgambar2.sprite.botton.SoundButton;
import com.mivevio.tebakgambar2.sprite.object.BannerSprite;
import com.sun.net.httpserver.HttpServer;

import example.gamestudio.GameServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends GameTestBase {

	/**
	 * The JVM's HTTP proxy property keys, which plain-http URL connections read.
	 */
	private static final String H = "http.proxyHost", P = "http.proxyPort";
	/**
	 * Read per test instance, so restore puts back the values from before the test.
	 */
	private final String host = System.getProperty(H), port = System.getProperty(P);
	private HttpServer server;

	@After
	public void restore() {
		set(H, host);
		set(P, port);
		if (server != null) server.stop(0);
	}

	/**
	 * A null value clears the key, since System.setProperty rejects null.
	 */
	private static void set(String k, String v) {
		if (v == null) System.clearProperty(k);
		else System.setProperty(k, v);
	}

	/**
	 * Sends HTTP requests through whatever listens on loopback port p.
	 */
	private void proxy(int p) {
		set(H, "127.0.0.1");
		set(P, "" + p);
	}

	/** The splash shows until 5 s of engine time have passed and the resources are loaded; then the menu. */
	@Test
	public void splashThenMenu() {
		start();
		assertTrue(activity.getEngine().getScene() instanceof CorporateScene);
		// 4.9 s is not enough; at 5.2 s the splash still stays while resLoaded is false, and it
		// leaves only after resLoaded is true.
		idle(4.9);
		assertTrue(activity.getEngine().getScene() instanceof CorporateScene);
		A.resLoaded = false;
		idle(0.3);
		assertTrue(activity.getEngine().getScene() instanceof CorporateScene);
		A.resLoaded = true;
		idle(1.1);
		assertTrue(activity.getEngine().getScene() instanceof MenuScene);
	}

	/** Connected, the splash shows the server's "bhs" news and takes its ad; the banner opens the ad's market link. */
	@Test
	public void newsAndAd() throws Exception {
		server = GameServer.start(0, new File("stubs/server/www"));
		proxy(server.getAddress().getPort());
		// Clears the banner image and sets both links to "m" so the loop below can tell when the
		// ad has arrived.
		A.trBanner.setTextureRegion(null);
		BannerSprite.GOOGLEPLAY_IKLAN_MARKET_URL = BannerSprite.GOOGLEPLAY_IKLAN_HTTP_URL = "m";
		start();
		// Polls up to 100 times, with 50 ms of wall time and 0.05 s of engine time each, until a
		// news dialog shows and the ad link has changed.
		for (int i = 0; i < 100 && (ShadowAlertDialog.getLatestAlertDialog() == null || "m".equals(BannerSprite.GOOGLEPLAY_IKLAN_HTTP_URL)); i++) {
			Thread.sleep(50);
			idle(0.05);
		}
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Level baru telah tersedia!\nSelamat bermain.", shadowOf(d).getMessage().toString().trim());
		assertEquals("https://play.example/store/apps/details?id=com.example.iklan", BannerSprite.GOOGLEPLAY_IKLAN_HTTP_URL);
		ITextureRegion r = A.trBanner.load();
		// The loaded ad must be a 480x800 texture whose region is 100 high.
		assertEquals(480, r.getTexture().getWidth());
		assertEquals(800, r.getTexture().getHeight());
		assertEquals(100, r.getHeight(), 0);
		// Lets the 5 s splash time pass before the banner is tapped.
		idle(5.1);
		tap(first(BannerSprite.class));
		Intent i = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://details?id=com.example.iklan", i.getDataString());
	}

	/** Offline, the splash fetches nothing and shows no news. */
	@Test
	public void offlineNoFetch() throws Exception {
		// A loopback socket that is never accepted queues any incoming connection, so accept
		// timing out after 300 ms shows that no request was made.
		try (ServerSocket s = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			proxy(s.getLocalPort());
			offline();
			start();
			Thread.sleep(500);
			idle(0.1);
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
			s.setSoTimeout(300);
			try {
				s.accept();
				fail();
			} catch (SocketTimeoutException e) {
			}
		}
	}

	/** Settings, points and solved essays survive a restart; the level card shows the stored score. */
	@Test
	public void persists() {
		startToMenu();
		// Turns the sound off, which is tile 2 after the restart.
		tap(first(SoundButton.class));
		A.dbService.solvedEssay("DEBU");
		A.dbService.reduceOpenPoint(2);
		// Destroys the activity so that startToMenu builds a new one from the stored data.
		controller.pause().stop().destroy();
		startToMenu();
		assertFalse(A.dbService.isSound());
		assertEquals(2, first(SoundButton.class).getCurrentTileIndex());
		// 5 starting points minus 2.
		assertEquals(3, A.dbService.getOpenPoint());
		tap(first(StartSprite.class));
		boolean shown = false;
		for (Text t : find(first(LevelSprite.class), Text.class)) shown |= "1/25".equals(t.getText().toString());
		assertTrue(shown);
	}

	/** DbMaster.main prints "halo". */
	@Test
	public void dbMasterMain() {
		PrintStream o = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// Captures stdout while main runs and restores it in finally, even if main throws.
		System.setOut(new PrintStream(b, true));
		try {
			DbMaster.main(new String[0]);
		} finally {
			System.setOut(o);
		}
		assertEquals("halo", b.toString().trim());
	}
}
