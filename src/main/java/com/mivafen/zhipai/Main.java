/*
 * Launcher screen. It goes fullscreen and portrait, then sets up the shared SoundPool, the click
 * sound id and ShenHe. The start button plays the click and opens the help screen with moshi 0
 * when save.IsDiYiCi() is true, and the game with moshi 1 otherwise.
 */
package com.mivafen.zhipai;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class Main extends Activity implements OnClickListener{
	private Button start;
	private Button set;

    private Save save;
    /**
     * CaiDan's third menu button opens this in a browser when ShenHe allows it.
     */
    public static final String path = "http://download.example/app";
    /**
     * Other screens read this to tell how they were reached; CaiDan also sets it to 1 before
     * opening help.
     */
    public static int moshi=0;
  /**SoundPool soundPool**/
    public static SoundPool sp;
    public static int dianji;
    public static ShenHe shenhe;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);   
 // requestWindowFeature has to run before setContentView.
 requestWindowFeature(Window.FEATURE_NO_TITLE);   
 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   
        setContentView(R.layout.mainxml);
        start  = (Button)findViewById(R.id.start);
        start.setOnClickListener(this);

        // At most four sounds play at once, and the id returned by load is what play takes later.
        sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 100); 
        dianji = sp.load(this, R.raw.dianji_1, 1); 
        
        save = new Save(this);
        shenhe = new ShenHe();
    }
    @Override
    protected void onDestroy() {
    	// Exiting the process also discards all static game state. A configuration change
    	// recreates this activity instead, so the process and the game stay.
    	if (!isChangingConfigurations()) System.exit(1);
    	super.onDestroy();
    }

	@Override
	public void onClick(View v) {
        Intent intent = null;
		switch(v.getId()){
		case R.id.start:
				sp.play(dianji, 2, 2, 0, 0, 1);
				
				if(save.IsDiYiCi()){
					moshi = 0;
					intent = new Intent(this, HelpActivity.class);
					this.startActivity(intent);
				}else{
					moshi = 1;
					intent = new Intent(this, MainActivity.class);
					this.startActivity(intent);
				}
			break;
		 }    
	  }

    }
