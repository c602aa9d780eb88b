/*
 * Hosts a fullscreen portrait GameView. On destroy it resets the shared static game state (screen
 * 0, no win, score 0, every shared card list emptied), the same reset CaiDan's restart button
 * performs, so a later GameView starts from a fresh rebuild.
 */
package com.mivafen.zhipai;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(new GameView(this));

    }

	@Override
	protected void onDestroy() {
		// With game at 0, the next GameView's zaiRu builds all components again.
		GameView.game = 0;
		ShengLi.Isshengli = false;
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
		super.onDestroy();
	}
}
