/*
 * Lays out and draws a row of card slots along the top of the screen, with a frame over four of
 * them. The Context constructor must run first: it sets the shared slot width w = WIDTH/8, height
 * h = 1.5w, top y = h/6 and gap (WIDTH − 7w)/8, and the index constructor reads those statics to
 * place one slot. draw paints the frame, then every card in the four shared lists.
 */
package com.mivafen.zhipai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;

public class AAAA {

	private static Context context;
	private static int w,h,y,jiange_heng;
	public static ArrayList<Pai> AList1 = new ArrayList<Pai>();
	public static ArrayList<Pai> AList2 = new ArrayList<Pai>();
	public static ArrayList<Pai> AList3 = new ArrayList<Pai>();
	public static ArrayList<Pai> AList4 = new ArrayList<Pai>();
	private static Bitmap frameBit;
	private int index_x;
	private int x;
	public static int getW() {
		return w;
	}
	public static void setW(int w) {
		AAAA.w = w;
	}
	public static int getH() {
		return h;
	}
	public static void setH(int h) {
		AAAA.h = h;
	}
	public static int getY() {
		return y;
	}
	public static void setY(int y) {
		AAAA.y = y;
	}
	public int getX() {
		return x;
	}
	public void setX(int x) {
		this.x = x;
	}
	AAAA(int index_x) {
		// Slot i starts after i widths and i+1 gaps; with WIDTH 800, w is 100 and the gap 12, so
		// slot 3 lands at x 348.
		x=w*index_x+jiange_heng*index_x+jiange_heng;
	   }
	AAAA(Context context){  
		this.context = context;
		w = GameView.WIDTH/8;
		h = w+w/2;
		y = h/6;
		jiange_heng = (GameView.WIDTH-w*7)/8;
		// The frame covers slots 3 to 6 (four widths, three gaps) plus 2 px on each side, so draw
		// places it 2 px left of and above slot 3.
		AAAA.frameBit=Util.getBit(context, R.drawable.kuang, (w*4)+jiange_heng*3+4, h+4);
	}


	public void draw(Canvas canvas,Paint paint){
		canvas.save();
		canvas.drawBitmap(frameBit, w*3+jiange_heng*3+jiange_heng-2, y-2, paint);
		for(int i=0;i<AList1.size();i++ ){
			AList1.get(i).draw(canvas,paint);
		}for(int i=0;i<AList2.size();i++ ){
			AList2.get(i).draw(canvas,paint);
		}for(int i=0;i<AList3.size();i++ ){
			AList3.get(i).draw(canvas,paint);
		}for(int i=0;i<AList4.size();i++ ){
			AList4.get(i).draw(canvas,paint);
		}
		canvas.restore();
	}

     public void tou(MotionEvent event){
		
		switch(event.getAction()){
		
		}
		
		
	}
}
