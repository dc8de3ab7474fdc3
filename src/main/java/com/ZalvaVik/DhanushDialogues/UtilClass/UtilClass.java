/*
 * Wraps one Context that every helper uses: the network check looks up the connectivity service
 * through it, and the toasts are shown from it.
 */
package com.ZalvaVik.DhanushDialogues.UtilClass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Helpers shared by the list and dialogue screens: the network check, the banner and toasts.
 */
public class UtilClass {
    Context context;

    public UtilClass(Context context) {
        this.context = context;
    }

    /**
     * True only when an active network exists and reports itself connected. With no active network
     * the info is null and the result is false.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Builds a request with no options and asks the given banner to load it.
     */
    public void advertisement(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void toastShort(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
