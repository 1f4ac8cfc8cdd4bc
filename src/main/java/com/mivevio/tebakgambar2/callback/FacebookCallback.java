package com.mivevio.tebakgambar2.callback;

/**
 * Callback menghandle sinkronisasi antara login atau logout dari facebook terhadap action yang terjadi terhadap aplikasi itu sendiri
 *
 */
public interface FacebookCallback {

	/**
	 * Callback fungsi jika session login facebook berhasil dibuat
	 */
	public void loginSuccess();
	
	/**
	 * Callback fungsi jika session login facebook gagal dibuat
	 */
	public void loginFail();
	
	/**
	 * Callback fungsi jika session logout facebook berhasil dihapus
	 */
	public void logoutSuccess();
	
	/**
	 * Callback status session
	 * @param status
	 */
	public void statusSuccess(String status);
	
}
