// Stand-in for an ad service's SDK, which no registry serves: the interstitial ad that
// Qhad.showInterstitial hands back. The game only keeps it, so it is empty.
package com.qhad.ads.sdk.interfaces;

public interface IQhInterstitialAd {
}
