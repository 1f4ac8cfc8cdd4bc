package com.mivevio.tool;

/**
 * Told by GeneralTool.openToast once the toast's time has passed.
 */
public interface ToastCallbackListener {

	public void finish();
}
