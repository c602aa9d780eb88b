// Stand-in for an ad service's SDK, which no registry serves: it shows no ad and goes online for
// none, so that the score screen's ad calls run.
package com.qhad.ads.sdk.adcore;

import android.app.Activity;

import com.qhad.ads.sdk.interfaces.IQhInterstitialAd;

public class Qhad {

    public static void closeInterstitial(Activity activity) {
    }

    public static IQhInterstitialAd showInterstitial(Activity activity, String adSpaceId, boolean test) {
        return new IQhInterstitialAd() {
        };
    }
}
