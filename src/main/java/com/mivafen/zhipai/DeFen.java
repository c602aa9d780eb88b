/*
 * Draws the running score, kept in the shared static fenshu that CaiDan reads and resets. The
 * score is centred horizontally at five sixths of the screen height, in a font from assets whose
 * size scales from 30 px at a 320 px width.
 */
package com.mivafen.zhipai;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class DeFen {

	
	private static Paint paint;
	private static Context context;
	public static int fenshu=0;
	private static int x,y;
	private float rate;
	public static final int fen1= 9;
	public static final int fen2= 6;
	public static final int fen3= 3;
	
	
	
	DeFen(Context context) {
		this.context = context;
		x = GameView.WIDTH/2;
		y = GameView.HEIGHT/6*5;
		paint = new Paint();
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(), 
				  "fonts/foo.ttf"));		
		rate = GameView.WIDTH/320f;
		paint.setTextSize((int)(30*rate));
		paint.setColor(Color.rgb(242, 235, 183));	
	}
	
	
	public void draw(Canvas canvas){
		canvas.save();
		float len = paint.measureText(fenshu+"");
		canvas.drawText(fenshu+"", x-len/2, y, paint);
		canvas.restore();
	}
}
