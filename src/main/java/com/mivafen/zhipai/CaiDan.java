/*
 * Draws and handles the pause menu (game 2) and the end screen (game 3), both shown over the board
 * by GameView. The constructor sizes four stacked buttons from the screen size, and draw and tou
 * use that same geometry, so a change to one needs the other. On first drawing the end screen it
 * shows an interstitial ad, compares DeFen.fenshu with the stored record and saves it if higher.
 * Its restart button resets all shared static game state and sets game to 0 so that GameView
 * rebuilds everything.
 */
package com.mivafen.zhipai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.widget.Toast;

import com.qhad.ads.sdk.adcore.Qhad;
import com.qhad.ads.sdk.interfaces.IQhInterstitialAd;

public class CaiDan {

	
	/**按钮的方法 **/
	
	private static Bitmap bangbit,xinbit,qitabit,jixubit,bgBit,huangguan;
	private static Paint paint2;
	private static float rate;
	private static Context context;
	private static int w,h,x,y1,y2,y3,y4,hgw,hgh;
	private final String defen = "得分   ";
	private final String zuigao = "最高   ";
	private boolean isDaPo = false;
	/**
	 * Stays 0 until the end screen's one-time work has run; restart sets it back to 0 so the next
	 * end screen repeats that work.
	 */
	int index = 0;
	private IQhInterstitialAd interstitialAd = null;// 插屏广告
	final String adSpaceid = "YOUR_AD_SPACE_ID";// 广告位id

	int jilu;

	CaiDan(Context context) {
		this.context = context;
		w = GameView.WIDTH/2;
		// With WIDTH 800, w is 400 and h is 133 − 20 = 113, so the buttons sit at x 200 and y1..y4
		// stack them edge to edge around mid-height.
		h = w/3-w/20;
		x = GameView.WIDTH/2-w/2;
		y1 = GameView.HEIGHT/2-h*2;
		y2 = GameView.HEIGHT/2-h*1;
		y3 = GameView.HEIGHT/2;
		y4 = GameView.HEIGHT/2+h*1;
		hgw = GameView.WIDTH/4;
		hgh = GameView.WIDTH/4;
		bgBit = Util.getBit(context, R.drawable.fuyu3, GameView.WIDTH, GameView.HEIGHT);
		xinbit = Util.getBit(context, R.drawable.xin, w, h);
		bangbit = Util.getBit(context, R.drawable.wanfa, w, h);
		qitabit = Util.getBit(context, R.drawable.qita, w, h);
		jixubit = Util.getBit(context, R.drawable.jixu, w, h);
		huangguan=Util.getBit(context,R.drawable.huangguan2,hgw,hgh);
		paint2 = new Paint();
		// Text scales with screen width from 30 px at a 320 px width; at 800 px it becomes 75.
		rate = GameView.WIDTH/320f;
		paint2.setTextSize((int)(30*rate));
		paint2.setColor(Color.rgb(242, 235, 183));
		Util.save = new Save(context);
	}
	public void draw(Canvas canvas, Paint paint){
		canvas.save();

		canvas.drawBitmap(bgBit , 0, 0, paint);
		canvas.drawBitmap(bgBit , 0, 0, paint);

		if(GameView.game==2){
		canvas.drawBitmap(xinbit, x, y1, paint);
		canvas.drawBitmap(bangbit, x, y2, paint);
		canvas.drawBitmap(qitabit, x, y3, paint);
		canvas.drawBitmap(jixubit, x, y4, paint);
		}
		else if(GameView.game==3){

			if(index == 0){
				Bundle b = new Bundle();
				Message msg = new Message();
				msg.setData(b);
				// draw runs on the game loop thread, so the ad is shown through a handler bound to
				// the main looper.
				new InterstitialAdHandler(context.getMainLooper()).sendMessage(msg);
				// The stored record must parse as an integer, or parseInt throws here.
				jilu = Integer.parseInt(Util.save.getShuJu("jilu"));
				if(DeFen.fenshu > jilu){
					Util.save.setShuJu("jilu", DeFen.fenshu + "");
					isDaPo = true;
					Util.sp.play(Util.jilu, 2, 2, 0, 0, 1);
				}
				index = 1;
			}
			// Both lines start at the same x, centred on the width of the record line.
			float len2 = paint2.measureText(zuigao+jilu);
			canvas.drawText(defen+DeFen.fenshu, GameView.WIDTH/2-len2/2, GameView.HEIGHT/2-GameView.HEIGHT/10, paint2);
			canvas.drawText(zuigao+jilu, GameView.WIDTH/2-len2/2, GameView.HEIGHT/2, paint2);
			canvas.drawBitmap(xinbit, GameView.WIDTH/2-w/2, GameView.HEIGHT-GameView.HEIGHT/4, paint);
			if(isDaPo){
				canvas.drawBitmap(huangguan, GameView.WIDTH/2-hgw/2, hgh/2, paint);
			}
		}
		canvas.restore();
	}
	public void tou(MotionEvent event){
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
            int x=(int)event.getX();
            int y=(int)event.getY();
            
            if(GameView.game==2){
            	// this.x is the button column and the local x is the touch point; the strict
            	// comparisons leave the button edges out.
            	if(x>this.x&&x<this.x+w&&y>y1&&y<y1+h){
                GameView.game=3;
                Util.sp.play(Util.dianji, 2, 2, 0, 0, 1);
                System.out.println("重新开始");
            	}
                else if(x>this.x&&x<this.x+w&&y>y2&&y<y2+h){
                	Util.sp.play(Util.dianji, 2, 2, 0, 0, 1);
                	// Marks the help screen as opened from the game; Main sets 0 on its own path
                	// to help.
                	Main.moshi = 1;
                    Intent intent = new Intent(context,HelpActivity.class);
                    context.startActivity(intent);
                    System.out.println("玩法规则");
                }
                else if(x>this.x&&x<this.x+w&&y>y3&&y<y3+h){
					Util.sp.play(Util.dianji, 2, 2, 0, 0, 1);
					// Go1 chooses between opening Main.path in a browser and showing a contact
					// toast.
					if (Main.shenhe.Go1()) {
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						Uri content_url = Uri.parse(Main.path);
						intent.setData(content_url);
						context.startActivity(intent);
					} else {
						Toast.makeText(context, "\n问题咨询\n\nQQ:123456789\n", Toast.LENGTH_LONG).show();
						Toast.makeText(context, "\n问题咨询\n\nQQ:123456789\n", Toast.LENGTH_LONG).show();
					}
					System.out.println("其他更多");
                }
                else if(x>this.x&&x<this.x+w&&y>y4&&y<y4+h){
                	Util.sp.play(Util.dianji, 2, 2, 0, 0, 1);
                	GameView.game=1;
                    System.out.println("继续游戏");
                }
            }
            else if(GameView.game==3){
            	if(x>GameView.WIDTH/2-w/2&&x<GameView.WIDTH/2-w/2+w&&y>GameView.HEIGHT-GameView.HEIGHT/4&&y<GameView.HEIGHT-GameView.HEIGHT/4+h){
            	GameView.game=0;
            	Util.sp.play(Util.dianji, 2, 2, 0, 0, 1);
            	// Clearing every shared list and the score lets the next zaiRu, which runs while
            	// game is 0, deal a new board; index 0 lets the next end screen save the record
            	// and show the ad again.
            	index = 0;
                System.out.println("真正的重新开始");
                ShengLi.Isshengli=false;
            	GameView.aaaaList.clear();
            	GameView.paiList.clear();
            	DeFen.fenshu=0;       	           	
            	AAAA.AList1.clear();
            	AAAA.AList2.clear();
            	AAAA.AList3.clear();
            	AAAA.AList4.clear();
            	Fan.fanList.clear();
            	Fan.fanList3.clear();
            	Pai.Allindex.clear();
            	Pai.allList.clear();
            	Pai.List1.clear();
            	Pai.List2.clear();
            	Pai.List3.clear();
            	Pai.List4.clear();
            	Pai.List5.clear();
            	Pai.List6.clear();
            	Pai.List7.clear();
            	Pai.TempList.clear();
            	Pai.TempList2.clear();
            	
            	}
            }
        break;
        case MotionEvent.ACTION_MOVE:
        break;
        }
	}

	/**
	 * handleMessage closes any open interstitial before showing a new one, and the casts need
	 * context to be an Activity.
	 */
	private final class InterstitialAdHandler extends Handler {
		InterstitialAdHandler() {
		}

		InterstitialAdHandler(Looper looper){
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Qhad.closeInterstitial((Activity) context);// 关闭已经打开的广告
			// 展示插屏广告并保存返回的实例
			interstitialAd = Qhad.showInterstitial((Activity) context,
					adSpaceid, false);

		}

	}
}
