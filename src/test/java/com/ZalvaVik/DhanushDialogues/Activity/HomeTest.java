/*
 * Checks the splash and home screens: the splash font, the logo and the three-second hand-off,
 * then what each home entry starts. It also checks how the interstitial ads before four of the
 * entries either show or are skipped. Intents are read off the application's started queue, so
 * each tap's result is the intent it caused, or null.
 */
package com.ZalvaVik.DhanushDialogues.Activity;

import static com.ZalvaVik.DhanushDialogues.Activity.Flow.home;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.next;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.open;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ZalvaVik.DhanushDialogues.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The app's own store page, expected from rate-us, from the app share and from the dialogue
     * screen's social share.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.ZalvaVik.DhanushDialogues";

    @Test
    public void splashShowsThenOpensHomeAfterThreeSeconds() {
        SplashZalvaVikAcivity splash = Robolectric.buildActivity(SplashZalvaVikAcivity.class).setup().get();
        TextView tvSplash = splash.findViewById(R.id.tv_splash);
        // The family name records the asset path the typeface was created from, showing that the
        // splash text uses the app font.
        assertEquals("fonts/Bobbiefreebie.ttf", shadowOf(tvSplash.getTypeface()).getFontDescription().getFamilyName());
        assertTrue(splash.findViewById(R.id.imgLogo).isShown());

        // Two seconds in, nothing has started yet; one more second, three in all, brings up home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainZalvaVikActivity home = open(MainZalvaVikActivity.class, next());
        assertTrue(splash.isFinishing());
        // The title keeps its two leading spaces.
        assertEquals("  Home", home.getSupportActionBar().getTitle());

        // Back during the splash leaves the app: nothing opens after it.
        splash = Robolectric.buildActivity(SplashZalvaVikAcivity.class).setup().get();
        // Idling the full delay after back still finds no intent, so the pending hand-off does not
        // fire.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(next());
    }

    @Test
    public void dialoguesOpensTheList() {
        assertEquals(IndexZalvaVikActivity.class.getName(), tap(home(), R.id.tvLyrics).getComponent().getClassName());
    }

    @Test
    public void aboutUsShowsTheAboutText() {
        AboutUsZalvaVikActivity about = open(AboutUsZalvaVikActivity.class, tap(home(), R.id.tvAbotus));
        assertEquals("About Us", about.getSupportActionBar().getTitle());
        // The shown text comes from the about_text string resource.
        assertEquals(about.getString(R.string.about_text), ((TextView) about.findViewById(R.id.tvAbout)).getText().toString());
    }

    @Test
    public void moreAppsEntryOpensTheMakersApps() {
        MoreAppZalvaVikActivity more = open(MoreAppZalvaVikActivity.class, tap(home(), R.id.tvMoreApp));
        assertEquals("More Apps", more.getSupportActionBar().getTitle());
        Intent store = tap(more, R.id.tvMoreApps);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=pub:ZalvaVik", store.getDataString());
    }

    @Test
    public void rateUsOpensTheStorePage() {
        Intent store = tap(home(), R.id.tvRateUs);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void shareAppOffersAChooserOverTheStoreLink() {
        Intent chooser = tap(home(), R.id.tvShareApp);
        // The chooser title has a leading space, and the shared text is a message followed by a
        // newline and the store link.
        assertEquals(" Share link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE));
    }

    @Test
    public void interstitialsShowWhenLoadedElseEntriesGoOnAtOnce() {
        MainZalvaVikActivity home = home();
        // ads[i] belongs to entries[i], so the two arrays must keep the same order.
        InterstitialAd[] ads = {home.mInterstitialAdLyrics, home.mInterstitialAdAbout, home.mInterstitialAdMore, home.mInterstitialAdRateUS};
        int[] entries = {R.id.tvLyrics, R.id.tvAbotus, R.id.tvMoreApp, R.id.tvRateUs};
        for (int i = 0; i < entries.length; i++) {
            // show() uses the ad up; onAdClosed goes on and loads it again.
            tap(home, entries[i]);
            assertTrue(ads[i].isLoaded());
        }

        // Nothing opens before the shown ad is closed.
        final boolean[] closed = {false};
        // This listener replaces the one that goes on, so closing the ad now only records it.
        home.mInterstitialAdLyrics.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        });
        // The loop above left this ad loaded again, so show() runs and closes it, yet no intent
        // starts.
        assertNull(tap(home, R.id.tvLyrics));
        assertTrue(closed[0]);

        // With none loaded, each entry goes on at once.
        home.mInterstitialAdLyrics = new InterstitialAd(home);
        home.mInterstitialAdAbout = new InterstitialAd(home);
        home.mInterstitialAdMore = new InterstitialAd(home);
        home.mInterstitialAdRateUS = new InterstitialAd(home);
        assertEquals(IndexZalvaVikActivity.class.getName(), tap(home, R.id.tvLyrics).getComponent().getClassName());
        assertEquals(AboutUsZalvaVikActivity.class.getName(), tap(home, R.id.tvAbotus).getComponent().getClassName());
        assertEquals(MoreAppZalvaVikActivity.class.getName(), tap(home, R.id.tvMoreApp).getComponent().getClassName());
        assertEquals(STORE, tap(home, R.id.tvRateUs).getDataString());
    }
}
