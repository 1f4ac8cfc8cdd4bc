/*
 * Overlay showing the vertex buffer object manager's heap, GPU and native memory sizes divided by
 * 1000, as red text in one column. The values are captured once at construction. The backing
 * rectangle is fully transparent and can be dragged, with each move amplified four times.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.layout.ColumLayout;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.util.color.Color;

public class MemorySprite extends Rectangle{

	private Text txtHeap;
	private Text txtGPU;
	private Text txtNative;
	
	public MemorySprite(Font font){
		super(3, 3);
		// Alpha 0 hides only the rectangle's own fill; the text children keep their own alpha.
		setAlpha(0);
		
		// With a null font, no text is built and the rectangle keeps its initial size.
		if(font == null) return;
		ColumLayout mem = new ColumLayout(0, 0);
		// Integer division by 1000, so 2,048,000 bytes shows as 2048.
		txtHeap = new Text(0, 0, font, "Heap " + A.ctx.getVertexBufferObjectManager().getHeapMemoryByteSize() / 1000, A.ctx.getVertexBufferObjectManager());
		mem.addSprite(txtHeap).addGap(7);
		txtGPU = new Text(0, 0, font, "GPU " + A.ctx.getVertexBufferObjectManager().getGPUHeapMemoryByteSize() / 1000, A.ctx.getVertexBufferObjectManager());
		mem.addSprite(txtGPU).addGap(7);
		txtNative = new Text(0, 0, font, "Native " + A.ctx.getVertexBufferObjectManager().getNativeHeapMemoryByteSize() / 1000, A.ctx.getVertexBufferObjectManager());
		mem.addSprite(txtNative).apply();
		
		txtHeap.setColor(Color.RED);
		txtGPU.setColor(Color.RED);
		txtNative.setColor(Color.RED);
		
		// The rectangle takes the column's size so its touch area covers the text.
		setWidth(mem.getWidth());
		setHeight(mem.getHeight());
		attachChild(mem);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The most recent historical sample of the MotionEvent serves as the previous point. A
		// move of 3 pixels right moves the overlay 12 units. Move events without history are
		// ignored.
		if (pSceneTouchEvent.isActionMove() && pSceneTouchEvent.getMotionEvent().getHistorySize() > 0) {
			float oldtouchx = pSceneTouchEvent.getMotionEvent().getHistoricalX(pSceneTouchEvent.getMotionEvent().getHistorySize() - 1);
			float newtouchx = pSceneTouchEvent.getMotionEvent().getX();
		    
		    float oldtouchy = pSceneTouchEvent.getMotionEvent().getHistoricalY(pSceneTouchEvent.getMotionEvent().getHistorySize() - 1);
			float newtouchy = pSceneTouchEvent.getMotionEvent().getY();
			
			float deltax = newtouchx - oldtouchx;
			float deltay = newtouchy - oldtouchy;
			
			setPosition(getX() + deltax * 4, getY() + deltay * 4);
		}
		// The touch is never reported as handled, so it still reaches touch areas beneath.
		return false;
	}
	
	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}
}
