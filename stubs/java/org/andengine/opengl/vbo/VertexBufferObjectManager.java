/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.vbo;

/**
 * Counts the vertex-buffer bytes of the shapes made with it and not yet disposed (a sprite 80, a
 * rectangle 48, a text 120 per character it can hold, as AndEngine's buffers are). Every buffer is
 * held on the heap and in native memory; nothing is drawn, so none is sent to the GPU.
 */
public class VertexBufferObjectManager {

	private int mByteSize;

	/**
	 * Called by a shape when it is made. Stand-in only.
	 */
	public void onCreate(final int pByteSize) {
		this.mByteSize += pByteSize;
	}

	/**
	 * Called by a shape when it is disposed. Stand-in only.
	 */
	public void onDispose(final int pByteSize) {
		this.mByteSize -= pByteSize;
	}

	public int getHeapMemoryByteSize() {
		return this.mByteSize;
	}

	public int getNativeHeapMemoryByteSize() {
		return this.mByteSize;
	}

	public int getGPUHeapMemoryByteSize() {
		return 0;
	}
}
