/*
 * Checks the list screen: its eighteen titles in resource order, the intent a row tap starts, the
 * banner's dependence on a connected network, and that the up arrow closes each secondary screen.
 */
package com.ZalvaVik.DhanushDialogues.Activity;

import static com.ZalvaVik.DhanushDialogues.Activity.Flow.dialogue;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.home;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.list;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.next;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.open;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.ZalvaVik.DhanushDialogues.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

    @Test
    public void listShowsTheEighteenTitlesInOrder() {
        IndexZalvaVikActivity list = list();
        ListView lv = list.findViewById(R.id.lv_Lyrics_List);
        String[] titles = list.getResources().getStringArray(R.array.string_array);
        // The adapter count must match the string array, so adding a title to the resource fails
        // this check until the number is changed.
        assertEquals(18, lv.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) lv.getAdapter().getView(i, null, lv)).getText().toString());
        }
        // Titles are numbered from 1 while positions start at 0, so position 17 holds the title
        // numbered 18.
        assertEquals("18 Kyun Ki Desh Apni", titles[17]);
        assertEquals("Best of Dhanush Dialogues", list.getSupportActionBar().getTitle());
    }

    @Test
    public void rowTapOpensTheDialogueWithItsTitle() {
        ListView lv = list().findViewById(R.id.lv_Lyrics_List);
        lv.getAdapter().getView(2, null, lv).performClick();
        Intent intent = next();
        assertEquals(ZalvaVikLyricsActivity.class.getName(), intent.getComponent().getClassName());
        // Position 2 gives the title numbered 3, carried whole as the extra.
        assertEquals("3 Girlfriend Na Sahi", intent.getStringExtra("key_value"));
    }

    @Test
    public void bannerIsAskedForOnlyWhenANetworkIsConnected() {
        // Loading a banner sets its text to "Ad", while an unloaded one keeps empty text, so the
        // text tells whether a load was asked for.
        assertEquals("Ad", list().adView.getText().toString());
        assertEquals("Ad", dialogue(0).adView.getText().toString());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the helper reports no connection, and screens built after this
        // point skip the banner load.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("", list().adView.getText().toString());
        assertEquals("", dialogue(0).adView.getText().toString());
    }

    @Test
    public void upClosesEachScreen() {
        // Home is walked again for each screen, so each entry opens from a fresh home activity.
        Activity[] screens = {list(), dialogue(0), open(AboutUsZalvaVikActivity.class, tap(home(), R.id.tvAbotus)),
                open(MoreAppZalvaVikActivity.class, tap(home(), R.id.tvMoreApp))};
        for (Activity screen : screens) {
            // Each screen's onOptionsItemSelected receives the home item and finishes.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }
}
