package com.mivafen.zhipai;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Holds the draw pile (fanList) and the up to three cards shown from it (fanList3).
 */
public class Fan {
	
	private static Context context;
	private static int w,h,y,jiange_heng,x1,x2,x3;
	public static ArrayList<Pai> fanList = new ArrayList<Pai>();
	public static ArrayList<Pai> fanList3 = new ArrayList<Pai>();
	
	public static int getW() {
		return w;
	}
	public static void setW(int w) {
		Fan.w = w;
	}
	public static int getH() {
		return h;
	}
	public static void setH(int h) {
		Fan.h = h;
	}
	public static int getY() {
		return y;
	}
	public static void setY(int y) {
		Fan.y = y;
	}
	public static int getJiange_heng() {
		return jiange_heng;
	}
	public static void setJiange_heng(int jiange_heng) {
		Fan.jiange_heng = jiange_heng;
	}

	private int index_x = 0;
	
	
	Fan(Context context){
		this.context =context;
		w = GameView.WIDTH/8;
		h = w + w/2;
		y = h/6;
		jiange_heng = (GameView.WIDTH-w*7)/8;
		x1 = jiange_heng;
		x2 = x1+w+jiange_heng;
		// Same as x2+w+gap, so the three shown cards line up with the first three column slots.
		x3 = w*2+jiange_heng*3;
		fanList.clear();
        // Runs on the dealing thread, which clears fapai only after the shown cards are laid out.
        new DealThread().run();
	}
    

	
	
	/**
	 * refillFan runs every frame on the drawing thread.
	 */
	public void draw(Canvas canvas, Paint paint){
		canvas.save();
		for(int i=0;i<fanList3.size();i++) {
			fanList3.get(i).draw(canvas, paint);
		}
		refillFan();
		canvas.restore();
	}
	
	
	public void tou(MotionEvent event){	
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:

			
		case MotionEvent.ACTION_MOVE:
		 
		case MotionEvent.ACTION_UP:
		break;
		}	
	}






    private final class DealThread implements Runnable {

		@Override
        public void run() {
            // This loop ends only if each new Pai shrinks Pai.Allindex.
            while (Pai.Allindex.size() > 0) {
                fanList.add(new Pai(0, 1, true, true));
            }
            // With fewer than three cards, fanList3 is left unchanged.
            if (fanList.size() > 2) {
                fanList3.clear();
                for (int i = 0; i < 3; i++) {
                    // Each pick is removed from fanList, so no card is shown twice.
                    int temp = GameView.random.nextInt(fanList.size());
                    fanList3.add(fanList.get(temp));
                    fanList.remove(temp);
                }
                fanList3.get(0).setX(x1);
                fanList3.get(1).setX(x2);
                fanList3.get(2).setX(x3);
            }
        }
    }

    private void refillFan() {
		// Fires when one of the three shown cards is gone and the pile is not empty. The two shown
		// cards go back into the pile and three are redrawn; for example, pile 5 becomes 7, then
		// 4. Skipped while dealing, when DealThread may be filling the same lists.
		if (fanList3.size() == 2 && fanList.size() > 0 && !GameView.fapai) {

			for (int i = 0; i < fanList3.size(); i++) {
				fanList.add(fanList3.get(i));
			}
			if (fanList.size() > 2) {
				fanList3.clear();
				for (int i = 0; i < 3; i++) {
					int temp = GameView.random.nextInt(fanList.size());
					fanList3.add(fanList.get(temp));
					fanList.remove(temp);
				}
				fanList3.get(0).setX(x1);
				fanList3.get(1).setX(x2);
				fanList3.get(2).setX(x3);
			}
		}

	}
}
