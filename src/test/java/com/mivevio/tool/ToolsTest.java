package com.mivevio.tool;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.GameTestBase;
import com.mivevio.tebakgambar2.Language;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ToolsTest extends GameTestBase {

	private final StringBuilder got = new StringBuilder();

	/** insert fills {0}; parseUpdate gives the language's news, null when it has none or it is empty. */
	@Test
	public void texts() {
		assertEquals("Level 2 terbuka!", Language.insert(Language.popup_opennewlevel, "2"));
		GeneralTool t = new GeneralTool();
		String u = "eng|Hello\nbhs| Halo semua \nxx|";
		assertEquals("Halo semua", t.parseUpdate(u, "bhs"));
		assertEquals("Hello", t.parseUpdate(u, "eng"));
		assertNull(t.parseUpdate(u, "xx"));
		assertNull(t.parseUpdate(u, "fr"));
		assertNull(t.parseUpdate("", "bhs"));
	}

	/** The toast shows its text and calls finish() once its time has passed, not before. */
	@Test
	public void toast() {
		start();
		A.genT.openToast(activity, "a<br>b", 2000, new ToastCallbackListener() {
			public void finish() {
				got.append('f');
			}
		});
		assertEquals("a\nb", ShadowToast.getTextOfLatestToast());
		idle(1.9);
		assertEquals("", got.toString());
		idle(0.2);
		assertEquals("f", got.toString());
	}

	/** Both buttons of a two-button dialog reach the listener; a one-button dialog may have none. */
	@Test
	public void dialogs() {
		start();
		DialogCallbackListener l = new DialogCallbackListener() {
			public void positiveClick(DialogInterface d, int w) {
				got.append('p');
			}

			public void negativeClick(DialogInterface d, int w) {
				got.append('n');
			}
		};
		click("Ya", AlertDialog.BUTTON_POSITIVE, l);
		click("Tidak", AlertDialog.BUTTON_NEGATIVE, l);
		assertEquals("pn", got.toString());
		A.genT.openDialog(activity, "T", "m", "OK", null);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(android.view.View.GONE, d.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0.1);
	}

	private void click(String text, int which, DialogCallbackListener l) {
		A.genT.openDialog(activity, "T", "m", "Ya", "Tidak", l);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(text, d.getButton(which).getText().toString());
		d.getButton(which).performClick();
		idle(0.1);
	}

	/** isConnected is true by default and false offline. */
	@Test
	public void connected() {
		start();
		assertTrue(A.webT.isConnected());
		offline();
		assertFalse(A.webT.isConnected());
	}
}
