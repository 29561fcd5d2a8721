// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no ad network is reached. loadAd
// answers later on the main thread with onAdLoaded; show() draws nothing and logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class InterstitialAd {

    private final Handler mainHandler;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This always reports a load and never fails, unlike the SDK.
     */
    public void loadAd(AdRequest adRequest) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null)
                    adListener.onAdLoaded();
            }
        });
    }

    public void show() {
        Log.i("InterstitialAd", "Interstitial shown: " + adUnitId);
    }
}
