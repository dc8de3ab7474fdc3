// Stand-in for Google Mobile Ads, whose SDK is not served here: no ad server is reached.
package com.google.android.gms.ads;

/**
 * A request for an ad; it carries nothing, since the stand-in has no ad server to ask.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
