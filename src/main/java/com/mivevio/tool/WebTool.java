/*
 * Reports whether the device has a connected active network, and reads the whole body of an HTTP
 * GET into memory as bytes. Each fetch opens its own connection and disconnects it when done,
 * whether it succeeds or throws.
 */
package com.mivevio.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivevio.tebakgambar2.A;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The network state and plain HTTP GETs.
 */
public class WebTool {

	public boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) A.ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A null NetworkInfo means there is no active network, as when a test clears it, and
		// counts as offline.
		return info != null && info.isConnected();
	}

	public byte[] webSynch(URL url) throws IOException {
		// 8192 is only the chunk size of each read; the whole body is still returned.
		return webSynch(url, 8192);
	}

	/**
	 * The body of a GET, read bufferSize bytes at a time.
	 */
	public byte[] webSynch(URL url, int bufferSize) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[bufferSize];
			int read;
			// read() gives -1 at end of stream, and each chunk is written with its real length, so
			// a short last read adds no stale bytes.
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			return out.toByteArray();
		} finally {
			// Runs after a failed read too, so the connection is released however the method
			// exits.
			connection.disconnect();
		}
	}
}
