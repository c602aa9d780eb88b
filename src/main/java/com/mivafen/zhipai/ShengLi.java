/*
 * Draws a win banner bitmap and the score DeFen.fenshu, both centred on the screen. Every size
 * comes from GameView.WIDTH and HEIGHT when the object is built, so those must be set first. The
 * fields are static, so a new instance resizes the drawing for all callers.
 */
package com.mivafen.zhipai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class ShengLi {

	private static Context context;
	private static Bitmap shenglibit;
	private static int slw, slh;
	private static int slx, sly;
	private float rate;
	private static Paint paint2;

	public static boolean Isshengli = false;
	
	ShengLi(Context c) {
		// The banner is two thirds of the screen width and one third as tall. For a width of 480
		// that gives 320 by 106 (106 after integer division), placed at x = 240 - 160 = 80.
		slw = GameView.WIDTH / 3 * 2;

		slh = slw / 3;
		slx = GameView.WIDTH / 2 - slw / 2;
		sly = GameView.HEIGHT / 3;
		context = c;
		shenglibit = Util.getBit(c, R.drawable.shenglile, slw, slh);

		paint2 = new Paint();
		paint2.setTypeface(Typeface.createFromAsset(c.getAssets(), "fonts/foo.ttf"));
		// The text size scales from 60 at a width of 320. A width of 480 gives a rate of 1.5 and a
		// size of 90.
		rate = GameView.WIDTH / 320f;
		paint2.setTextSize((int) (60 * rate));
		
		paint2.setColor(Color.rgb(255, 127, 0));

	}

	public void draw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.drawBitmap(shenglibit, slx, sly, paint);
		float len = paint2.measureText(DeFen.fenshu + "");
		// The text is shifted left by half its measured width so it is centred, with its baseline
		// at two thirds of the screen height.
		canvas.drawText(DeFen.fenshu + "", GameView.WIDTH / 2 - len / 2f,
				GameView.HEIGHT / 3 * 2, paint2);

		canvas.restore();
	}

}
