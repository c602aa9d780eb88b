/*
 * Works out a day number, either from the device clock or from the Date header of an HTTP
 * response, and reports whether it is more than three days past the fixed day jintian. The
 * constructor starts a background thread that sets wangluotian. Until that thread succeeds,
 * wangluotian stays 0, so Go2 returns false.
 */
package com.mivafen.zhipai;

import java.net.URL;
import java.net.URLConnection;

public class ShenHe {
    private URL url;
    private int jintian = 16764;
    private int yitian = 86400000;

    private final int jitianhou = 3;//几天后
    private int wangluotian = 0;


    private final class MyThread implements Runnable {
        //注意必须在子线程中进行外部联网
        @Override
        public void run() {
            try {
                url = new URL("http://www.baidu.com");//获取URL
                URLConnection uc = url.openConnection();
                uc.connect(); //建立连接

                System.out.println("网络时间" + uc.getDate());
                // yitian is the number of milliseconds in a day, so this gives whole days since
                // the epoch. getDate returns 0 when the header is missing.
                wangluotian = (int) (uc.getDate() / yitian);
                //网络连接正常则返回的毫秒数能够正常转为天数

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ShenHe() {
        new Thread(new MyThread()).start();
        System.out.println("当前：" + System.currentTimeMillis() / yitian);
    }

    public boolean Go1() {
        //返回真则执行
        return (System.currentTimeMillis() / yitian) - jintian > jitianhou;
    }

    public boolean Go2() {
        return wangluotian - jintian > jitianhou;
    }


}
