// Stand-in for the StartApp ad SDK, which is not served here: it shows no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    /**
     * The StartApp SDK's showAd displays an ad.
     */
    public static void showAd(Context context) {
        Log.d("StartAppAd", "stand-in: no ad is shown");
    }
}
