// Stand-in for AdMob's interstitial ad (Google Mobile Ads SDK), which is not served here: it shows no ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {

    /**
     * The SDK's show displays the loaded ad over the activity.
     */
    public void show(Activity activity) {
        Log.d("InterstitialAd", "stand-in: no ad is shown");
    }
}
