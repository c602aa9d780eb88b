/*
 * Stores string values under string keys in a private SharedPreferences file named "fuyu", and
 * each write is saved at once with a blocking commit. Keys that are missing read back as "0". The
 * first-launch check relies on that default for the key "dyc".
 */
package com.mivafen.zhipai;

import android.content.Context;
import android.content.SharedPreferences;

public class Save {
    Context context;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    Save(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("fuyu",
                Context.MODE_PRIVATE);
        editor = preferences.edit();

    }

    public String getShuJu(String key) {
        return preferences.getString(key, "0");
    }

    public void setShuJu(String key, String shuju) {
        editor.putString(key, shuju);
        editor.commit();
    }

    /**
     * This also removes "dyc", so IsDiYiCi returns true again after a clear.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /*************
     * 判断是否是第一次启动 并设为1
     *****************/
    public boolean IsDiYiCi() {
        String cishu = preferences.getString("dyc",
                "0");
        if (cishu.equals("0")) {
            // This swaps in a new editor before writing, and later calls to setShuJu, clear and
            // deleteKey then use it too.
            editor = preferences.edit();
            editor.putString("dyc", "1");
            editor.commit();
            return true;
        }
        return false;
    }


    public void deleteKey(String key) {
        editor.remove(key);
        editor.commit();
    }
}
