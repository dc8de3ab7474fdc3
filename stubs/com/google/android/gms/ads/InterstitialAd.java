// Stand-in for Google Mobile Ads, whose SDK is not served here: no ad server is reached.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. loadAd() readies one at once; show() uses it up and tells the listener that
 * it was closed, as if the user closed it.
 */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * No ad server is asked, so the id is not used.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onAdClosed();
        }
    }
}
