/*
 * Home menu with five entries: the dialogue list, about, share, more apps and a rating link. Four
 * interstitial ads, all on the same ad unit id, are created and loaded in onCreate. Each click
 * shows its ad if one is loaded and otherwise navigates at once. When an ad is closed, its
 * listener loads the next ad for that entry and then performs the same navigation, so the
 * destination opens either way. Sharing is not gated by an ad and goes straight to a chooser.
 */
package com.ZalvaVik.DhanushDialogues.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ZalvaVik.DhanushDialogues.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainZalvaVikActivity extends AppCompatActivity {

    AdView adView;
    TextView tvLyrics, tvAbotus, tvShareApp, tvRateUs, tvMoreApp;
    /**
     * One interstitial per destination, so each listener knows which screen to open after its ad
     * closes.
     */
    InterstitialAd mInterstitialAdLyrics, mInterstitialAdAbout, mInterstitialAdMore, mInterstitialAdRateUS;

    /**
     * Loads a fresh ad into mInterstitialAdMore. An interstitial can be shown only once, so the
     * close listener calls this to have another ready for the next click.
     */
    public void requestNewInterstitialMore() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMore.loadAd(adRequest);
    }

    /**
     * Same reload as above, for the lyrics entry. The About and Rate-us variants below follow the
     * same pattern.
     */
    public void requestNewInterstitialLyrics() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdLyrics.loadAd(adRequest);
    }

    public void requestNewInterstitialAbout() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdAbout.loadAd(adRequest);
    }

    public void requestNewInterstitialRateUS() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdRateUS.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // The listener is set before the first load. On close it reloads before starting the
        // destination, so a new ad can load while the user is on the other screen.
        mInterstitialAdMore = new InterstitialAd(this);
        mInterstitialAdMore.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdMore.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitialMore();
                Intent intent = new Intent(getApplicationContext(), MoreAppZalvaVikActivity.class);
                startActivity(intent);
            }
        });

        mInterstitialAdLyrics = new InterstitialAd(this);
        mInterstitialAdLyrics.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdLyrics.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitialLyrics();
                Intent intent = new Intent(getApplicationContext(), IndexZalvaVikActivity.class);
                startActivity(intent);
            }
        });

        mInterstitialAdAbout = new InterstitialAd(this);
        mInterstitialAdAbout.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdAbout.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitialAbout();
                Intent intent = new Intent(getApplicationContext(), AboutUsZalvaVikActivity.class);
                startActivity(intent);
            }
        });

        mInterstitialAdRateUS = new InterstitialAd(this);
        mInterstitialAdRateUS.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdRateUS.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitialRateUS();
                // ACTION_VIEW on the store listing URL opens it in whichever installed app handles
                // that link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ZalvaVik.DhanushDialogues")));
            }
        });

        // One request object serves all four initial loads. Later reloads each build their own
        // request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMore.loadAd(adRequest);
        mInterstitialAdLyrics.loadAd(adRequest);
        mInterstitialAdAbout.loadAd(adRequest);
        mInterstitialAdRateUS.loadAd(adRequest);

        tvLyrics = findViewById(R.id.tvLyrics);
        tvAbotus = findViewById(R.id.tvAbotus);
        tvShareApp = findViewById(R.id.tvShareApp);
        tvRateUs = findViewById(R.id.tvRateUs);
        tvMoreApp = findViewById(R.id.tvMoreApp);
        adView = findViewById(R.id.adView);
        // Sets the action bar icon and title. It runs after setContentView, like the rest of the
        // view setup.
        deaclaration();

        tvLyrics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLoaded is false while the ad is still loading or after a load failure. The
                // click therefore never waits on an ad and opens the list directly in that case.
                if (mInterstitialAdLyrics.isLoaded())
                {
                    mInterstitialAdLyrics.show();
                }
                else
                {
                    Intent intent = new Intent(getApplicationContext(), IndexZalvaVikActivity.class);
                    startActivity(intent);
                }
            }
        });

        tvAbotus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAdAbout.isLoaded())
                {
                    mInterstitialAdAbout.show();
                }
                else
                {
                    Intent intent = new Intent(getApplicationContext(), AboutUsZalvaVikActivity.class);
                    startActivity(intent);
                }

            }
        });

        tvShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No interstitial gates sharing.
                shareLink();
            }
        });

        tvMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAdMore.isLoaded())
                {
                    mInterstitialAdMore.show();
                }
                else
                {
                    Intent intent = new Intent(getApplicationContext(), MoreAppZalvaVikActivity.class);
                    startActivity(intent);
                }
            }
        });

        tvRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same fallback as the other entries: without a loaded ad, the store page opens at
                // once.
                if (mInterstitialAdRateUS.isLoaded())
                {
                    mInterstitialAdRateUS.show();
                }
                else
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ZalvaVik.DhanushDialogues")));
                }
            }
        });
    }

    /**
     * Builds a plain-text ACTION_SEND whose text is a promotional paragraph ending with the store
     * link. createChooser makes the user pick the target app every time.
     */
    private void shareLink() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // With this flag, the share target's activity is cleared from this task when the task is
        // reset from the launcher, so returning to the app shows this screen.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_TEXT, "“Music and Dialogues are the body language of memory.” “One good thing about the both - , when it hits you, you feel no pain.” I love it when I hear dialogue lyrics that totally apply to my current situation. Sometimes you have to saying dialogues loudly, so your thoughts get silent... \n" +
                "If dialogues be the food of love; play on. The same as, you have to tries the Best of Dhanush's Dialogues that ever made, enjoying the dialogues...! \nhttps://play.google.com/store/apps/details?id=com.ZalvaVik.DhanushDialogues");
        startActivity(Intent.createChooser(share, " Share link!"));
    }

    /**
     * Shows the home icon beside the title. Unlike the other screens, no Up arrow is enabled here.
     */
    private void deaclaration() {
        getSupportActionBar().setIcon(R.drawable.app_home);
        getSupportActionBar().setTitle("  Home");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
