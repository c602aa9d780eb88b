/*
 * Setup code and shared helpers for the game. The constructor fills the static random, save and
 * SoundPool fields, along with five sound IDs, so it must run before those fields are used. The
 * static helpers scale bitmaps, test whether two rectangles overlap, and check whether external
 * storage is mounted.
 */
package com.mivafen.zhipai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Environment;

import java.io.File;
import java.util.Random;

public class Util {
    public static SoundPool sp;
    public static int fapai;//发牌
    public static int fanpai;//翻牌
    public static int dianji;//点击
    public static int jilu;//记录
    public static int shengli;//胜利

    public static Save save;

    /**
     * This is computed once when the class loads and already ends with a separator, so a file name
     * can be appended to it directly.
     */
    public static String SD = Environment.getExternalStorageDirectory() + File.separator;


    public static Context context;
    public static Random random;

    Util(Context c) {
        random = new Random();
        save = new Save(c);

        // At most 4 streams play at the same time. load returns an ID right away, but decoding
        // finishes later, so a sound played at once may not be heard.
        sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        fapai = sp.load(c, R.raw.fapai, 1);
        fanpai = sp.load(c, R.raw.draw1, 1);
        dianji = sp.load(c, R.raw.dianji_1, 1);
        jilu = sp.load(c, R.raw.jilu, 1);
        shengli = sp.load(c, R.raw.shengli, 1);
    }

    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();//原图宽高
        int height = bitmap.getHeight();
        // Each axis is scaled on its own, so the aspect ratio is not kept. For example, 100x50
        // scaled to 200x200 uses factors of 2 and 4.
        float scaleWidth = ((float) w) / width;//图片宽高
        float scaleHeight = ((float) h) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);//调整大小
        return Bitmap.createBitmap(bitmap, 0, 0, width,
                height, matrix, true);
    }

    public static Bitmap getBit(Context c, int rid, int w, int h) {
        return resizeImage(BitmapFactory.decodeResource(c.getResources(), rid), w, h);
    }

    /****
     * 碰撞检测
     * *
     ***/
    public static boolean isCollisionWithRect(int x, int y, int w, int h, int x1, int y1, int w1, int h1) {
        // With non-negative sizes, each pair of tests reduces to strict overlap on one axis. So
        // x=0, w=10 against x1=10 gives 10 > 10, which is false: rectangles that only touch at an
        // edge do not count as a collision.
        if (x < x1 || x < x1 + w1) {
            if (x > x1 || x + w > x1) {
                if (y < y1 || y < y1 + h1) {
                    if (y > y1 || y + h > y1) {
                        return true;

                    }
                }
            }


        }
        return false;
    }

    /***
     * 判断sd卡是否存在
     ***/
    public static boolean sdk() {
        // This returns true only when the state is MEDIA_MOUNTED, which means read-write. A
        // read-only mount returns false.
        boolean status = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (status && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

}
