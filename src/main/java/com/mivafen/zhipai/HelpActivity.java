/*
 * Keeps an index into the six page images and shows the page at that index in one ImageView, with
 * the activity itself as the tap listener. Each tap moves the index on by one. Once it passes the
 * sixth page, the activity finishes.
 */
package com.mivafen.zhipai;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Help pages h1 to h6, a tap turns to the next. After the last, Main.moshi 0 (first launch) goes
 * on to the game, 1 (the game's menu) goes back to it.
 */
public class HelpActivity extends Activity implements OnClickListener{
	private static final int[] yeArr = new int[] { R.drawable.h1, R.drawable.h2, R.drawable.h3,
			R.drawable.h4, R.drawable.h5, R.drawable.h6 };
	private ImageView iv;
	private int ye = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android accepts window features only before content is set, so this call has to come
        // ahead of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.helpxml);
        iv = (ImageView)findViewById(R.id.iv);
        iv.setImageResource(yeArr[ye]);
        iv.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
		ye++;
		// The sixth tap makes ye 6, which fails this test, so yeArr is never read past its end.
		if(ye < yeArr.length){
			iv.setImageResource(yeArr[ye]);
			return;
		}
		if(Main.moshi == 0){
			startActivity(new Intent(this, MainActivity.class));
		}
		// This runs for both values of moshi. With 1 no activity is started, so the activity
		// beneath, the game, shows again.
		finish();
	}
}
