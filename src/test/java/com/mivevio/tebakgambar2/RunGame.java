/*
 * Runs the game in Robolectric as a printout rather than a check. It names the first scene shown,
 * idles, gives the background fetches a second of wall time, and idles again for game.seconds
 * (default 5). It then prints the shown scene's entity tree, the news dialog's message and the two
 * banner links.
 */
package com.mivevio.tebakgambar2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.mivevio.tebakgambar2.sprite.object.BannerSprite;

import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the game in Robolectric, lets the splash pass and prints the shown scene's tree:
 * mvn test -Dtest=RunGame -Dsurefire.failIfNoSpecifiedTests=false
 */
public class RunGame extends GameTestBase {

	@Test
	public void run() {
		start();
		System.out.println("Shows " + activity.getEngine().getScene().getClass().getSimpleName());
		idle(1);
		try {
			// The news and the ad are fetched on their own threads.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}
		// game.seconds is parsed as a double, so -Dgame.seconds=2.5 is allowed.
		idle(Double.parseDouble(System.getProperty("game.seconds", "5")));
		print(activity.getEngine().getScene(), "Shows ");
		AlertDialog news = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("News: " + (news == null ? "none" : shadowOf(news).getMessage()));
		System.out.println("Ad links: " + BannerSprite.GOOGLEPLAY_IKLAN_MARKET_URL + " " + BannerSprite.GOOGLEPLAY_IKLAN_HTTP_URL);
	}

	/**
	 * Prints one line per entity with its position, plus its size for shapes, its text for Text
	 * and a hidden mark. Children are indented by turning the whole prefix into spaces and adding
	 * two more, so "Shows " (6 characters) becomes 8 spaces and then 10.
	 */
	private void print(IEntity entity, String indent) {
		String line = indent + entity.getClass().getSimpleName() + " at " + entity.getX() + "," + entity.getY();
		if (entity instanceof RectangularShape) {
			line += " size " + ((RectangularShape) entity).getWidth() + "x" + ((RectangularShape) entity).getHeight();
		}
		if (entity instanceof Text) line += " \"" + ((Text) entity).getText() + "\"";
		if (!entity.isVisible()) line += " (hidden)";
		System.out.println(line);
		for (int i = 0; i < entity.getChildCount(); i++) {
			print(entity.getChildByIndex(i), indent.replaceAll(".", " ") + "  ");
		}
	}
}
