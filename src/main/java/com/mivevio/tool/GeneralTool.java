package com.mivevio.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Random numbers, dates, the server's news, and the dialogs and toasts of the game. Dialogs and
 * toasts are built on the UI thread whatever thread asks for them; their messages may hold <br>.
 */
public class GeneralTool {

	private Random random = new Random();

	/**
	 * A number from 0 to n-1.
	 */
	public int random(int n) {
		return random.nextInt(n);
	}

	public String format(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
	}

	/**
	 * update.txt holds one line a language, "bhs|news text". Returns the news for the language, or
	 * null when it has none.
	 */
	public String parseUpdate(String content, String language) {
		for (String line : content.split("\n")) {
			String[] part = line.split("\\|", 2);
			if (part.length == 2 && part[0].trim().equals(language) && part[1].trim().length() > 0) {
				return part[1].trim();
			}
		}
		return null;
	}

	public void openDialog(Activity activity, String title, String message, String button, DialogCallbackListener listener) {
		openDialog(activity, title, message, button, null, listener);
	}

	/**
	 * A null negative text leaves out the second button; a null listener is allowed.
	 */
	public void openDialog(final Activity activity, final String title, final String message, final String positive, final String negative, final DialogCallbackListener listener) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity)
						.setTitle(title)
						.setMessage(Html.fromHtml(message))
						.setCancelable(false)
						.setPositiveButton(positive, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								if (listener != null) listener.positiveClick(dialog, which);
							}
						});
				if (negative != null) {
					builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							if (listener != null) listener.negativeClick(dialog, which);
						}
					});
				}
				builder.show();
			}
		});
	}

	public void openToast(Activity activity, String message, int milliseconds) {
		openToast(activity, message, milliseconds, null);
	}

	/**
	 * The listener's finish() runs once the given time has passed.
	 */
	public void openToast(final Activity activity, final String message, final int milliseconds, final ToastCallbackListener listener) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, Html.fromHtml(message), milliseconds > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
				if (listener != null) {
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						public void run() {
							listener.finish();
						}
					}, milliseconds);
				}
			}
		});
	}
}
