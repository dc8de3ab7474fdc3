/*
 * Each helper builds on the one before: home() runs the splash, list() taps the dialogues entry on
 * home, and dialogue() taps a list row. Each new activity opens from the intent that the previous
 * one queued.
 */
package com.ZalvaVik.DhanushDialogues.Activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ZalvaVik.DhanushDialogues.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Walks the app as its user does: from the launcher activity, through taps, to each screen.
 */
class Flow {

    /**
     * Pops the oldest intent that the app started and that no caller has taken yet, or null when
     * none is queued.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next();
    }

    static MainZalvaVikActivity home() {
        Robolectric.buildActivity(SplashZalvaVikAcivity.class).setup();
        // The splash starts home only after a delay; idling the main looper three seconds runs
        // that pending start.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return open(MainZalvaVikActivity.class, next());
    }

    static IndexZalvaVikActivity list() {
        return open(IndexZalvaVikActivity.class, tap(home(), R.id.tvLyrics));
    }

    /**
     * row is zero-based, so row 2 opens the title numbered 3.
     */
    static ZalvaVikLyricsActivity dialogue(int row) {
        ListView lv = list().findViewById(R.id.lv_Lyrics_List);
        lv.getAdapter().getView(row, null, lv).performClick();
        return open(ZalvaVikLyricsActivity.class, next());
    }
}
