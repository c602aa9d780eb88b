/*
 * Runs the game on a SurfaceView. surfaceCreated records the screen size, builds the components
 * through zaiRu and starts a loop thread that redraws about every 50 ms. The static game field
 * picks the screen: 0 rebuilds everything, 1 is play, 2 the pause menu over the board, 3 the end
 * screen. Other classes read and reset these statics directly. Dealing runs on its own thread, and
 * the fapai flag blocks play touches until it finishes.
 */
package com.mivafen.zhipai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;

public class GameView extends SurfaceView implements Runnable,SurfaceHolder.Callback{
	public static Context context;
	
	private Thread th;
	private boolean flag;
	private Canvas canvas;

    private SurfaceHolder sh;
    private Paint paint;
    public  static Bitmap bgBit;
    public static int WIDTH,HEIGHT;
    public static int game = 0;
    private int st=50;//刷新频率
    public static boolean fapai = false;
    public static Pai pai;
    public static CaiDan caidan;
    public static Random random = new Random();
    public static ArrayList<Pai> paiList = new ArrayList<Pai>();
    public static Fan fan;
    public static AAAA aaaa;
    public static Zhuan zhuan;
    public static DeFen defen;
    public static MediaPlayer dead;
    public static Util util;
    public static ArrayList<AAAA> aaaaList = new ArrayList<AAAA>();
    public static ShengLi shengli;

    private final class FaPaiThread implements Runnable{

		@Override
        public void run() {
            // Makes 7 + 6 + … + 1 = 28 cards, with pass i covering j from 6 down to i; for each j
            // only the last card made, where j equals i, gets true, and at 100 ms per card dealing
            // takes about 2.8 s.
            for (int i = 0; i < 7; i++) {
                for (int j = 6; j >= i; j--) {
                    if (j == i) {
                        paiList.add(new Pai(j, i, true,false));
                    } else {
                        paiList.add(new Pai(j, i, false,false));
                    }

                    Util.sp.play(Util.fapai, 2, 2, 0, 0, 1);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Allindex is filled before Fan is built because Fan drains it.
                    // fapai=false then re-enables touch.
                    if (i == 6 && j == 6) {
                        Pai.Allindex.add(12);
                        Pai.Allindex.add(25);
                        Pai.Allindex.add(38);
                        Pai.Allindex.add(51);
                        fan = new Fan(context);
                        fapai = false;
                    }
                }
            }
        }
    }

	public GameView(Context context) {
		super(context);
		this.context=context;
        sh = this.getHolder();
        sh.addCallback(this);
        paint=new Paint();//画笔
        paint.setColor(Color.BLUE);
        paint.setAntiAlias(true);//抗锯齿
        this.setFocusable(true);


	}
	
	public void MyDraw(){
		try{
			canvas=sh.lockCanvas();//锁定画布获取画布
			if(canvas!=null){
				paint.setAntiAlias(true);
				canvas.drawColor(Color.rgb(20,94,71));
				canvas.save();
				
				// While Isshengli is set, the win screen replaces everything else.
				if(ShengLi.Isshengli){
					 zhuan.draw(canvas, paint);
					 shengli.draw(canvas, paint);
					}else{
				if(game == 1|| game == 2){
					 for(int i=0;i<aaaaList.size();i++){
						 aaaaList.get(i).draw(canvas, paint);
					 }
					 for(int i=0;i<paiList.size();i++){
						 paiList.get(i).draw(canvas, paint);
					 }
					 if(fan!=null){
						 fan.draw(canvas, paint);
					 }
					 defen.draw(canvas);
				}
				// In game 2 the menu goes on top of the board drawn just above.
				if(game == 2||game==3){
					caidan.draw(canvas, paint);
				}}				
				canvas.restore();
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(canvas!=null){
				sh.unlockCanvasAndPost(canvas);
			}
		}		
	}


	@Override
	public boolean onTouchEvent(MotionEvent event){//触屏事件

		// Play touches start only after dealing, and every event goes to each card in paiList and
		// in Fan.fanList3.
		if(game == 1&& !fapai){
			for(int i=0;i<paiList.size();i++ ){
			paiList.get(i).tou(event);
			}
			for(int i=0;i<Fan.fanList3.size();i++ ){
				Fan.fanList3.get(i).tou(event);
				}
			// A tap in the top-right area (right half, top eighth) opens the pause menu.
			if(event.getAction()==MotionEvent.ACTION_DOWN&&event.getX()>WIDTH/2&&event.getY()<HEIGHT/8){
				game=2;
				Util.sp.play(Util.dianji, 2, 2, 0, 0, 1);
			}
		}else if(game == 2 ||game==3){
			caidan.tou(event);
		}
        // Returning true keeps the following move and up events coming to this view.
        return true;
    }

	@Override
    public void run() {//线程的主体方法如下

        while (flag) {//判断当前线程是否开启
            long start = System.currentTimeMillis();//记录开始时间

            MyDraw();//调用自定义画图方法
            // Runs every frame, so setting game to 0 anywhere leads to a rebuild on the next pass.
            zaiRu();
            long end = System.currentTimeMillis();//记录结束时间
            try {//睡眠指定毫秒数
                // Sleeps only for what is left of the 50 ms; a 20 ms frame sleeps 30, a slower
                // frame not at all.
                if (end - start < st) {
                    Thread.sleep(st - (end - start));
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }


	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {

		
	}
	@Override
    public void surfaceCreated(SurfaceHolder holder) {//创建时被调用


        WIDTH = this.getWidth();//手机屏幕的宽
        HEIGHT = this.getHeight();//手机屏幕的高
        // WIDTH and HEIGHT must be set before zaiRu because the component constructors size
        // themselves from them, and zaiRu runs before the thread so the first frame finds
        // everything built.
        zaiRu();
        flag = true;//设置线程的标志位
        th = new Thread(this);//创建线程
        th.start();//开启线程

    }




	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
		// The loop exits after the current frame. Joining it keeps a quick surfaceCreated from
		// setting flag again while the old loop still runs.
		flag = false;//置线程标志位false
		try {
			th.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public void zaiRu(){
		

		if(game == 0){
		pai=new Pai(context);
    	defen=new DeFen(context);
		aaaa = new AAAA(context);
		aaaaList.clear();
        aaaaList.add(new AAAA(3));
        aaaaList.add(new AAAA(4));
        aaaaList.add(new AAAA(5));
        aaaaList.add(new AAAA(6));
        caidan = new CaiDan(context);
    	util = new Util(context);
        fapai = true;
        zhuan = new Zhuan(context);
    	shengli = new ShengLi(context);
        // Dealing starts only when Pai.Allindex holds at least 48 entries; the dealing thread sets
        // fapai back to false after its last card.
        if(Pai.Allindex.size() >= 48){new Thread(new FaPaiThread()).start();}
        game=1;
        }
	}


}
