package com.mivevio.tool;

import android.content.DialogInterface;

/**
 * Receives the button that closed a dialog opened by GeneralTool.openDialog.
 */
public interface DialogCallbackListener {

	public void positiveClick(DialogInterface dialog, int which);

	public void negativeClick(DialogInterface dialog, int which);
}
