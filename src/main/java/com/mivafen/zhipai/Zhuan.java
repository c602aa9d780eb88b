/*
 * Scales one bitmap to the full GameView size and draws it at the top-left corner. The fields are
 * static, so each new instance replaces the bitmap for all callers.
 */
package com.mivafen.zhipai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Zhuan {
	private  static Bitmap bg;
	private  static int x,y,w,h;
	private static int jiaodu = 0;
	private static Context context;
	
	/**
	 * The screen size is read here, so GameView.WIDTH and HEIGHT must already be set.
	 */
	Zhuan(Context c) {
		context = c;
		x = 0;
		y = 0;
		w = GameView.WIDTH;
		h = GameView.HEIGHT;
		bg = Util.getBit(c, R.drawable.zhuan, w, h);
	
	}

	public void draw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.drawBitmap(bg, x, y, paint);
		canvas.restore();
	
		
	}


}
