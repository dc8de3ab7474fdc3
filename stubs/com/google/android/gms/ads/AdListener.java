// Stand-in for Google Mobile Ads, whose SDK is not served here: no ad server is reached.
package com.google.android.gms.ads;

/**
 * Told when a shown ad is closed.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
