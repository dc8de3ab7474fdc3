/*
 * Checks the dialogue screen reached by tapping rows of the list: that each row shows its title
 * and matching text, what shows for an unknown title or no extras, and what the share, social and
 * copy buttons start or toast. Most tests build their screens through Flow, walking from the
 * splash screen onward. The failure toasts are checked by making the platform refuse to start any
 * activity.
 */
package com.ZalvaVik.DhanushDialogues.Activity;

import static com.ZalvaVik.DhanushDialogues.Activity.Flow.dialogue;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.list;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.next;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.open;
import static com.ZalvaVik.DhanushDialogues.Activity.Flow.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.ZalvaVik.DhanushDialogues.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogueTest {

    /**
     * Makes every startActivity throw, as when no app takes the intent.
     */
    static void noAppInstalled() {
        // The setting lasts for the rest of the test, so each test calls it only after the taps
        // that must start something.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void everyListedTitleShowsItsOwnText() {
        IndexZalvaVikActivity list = list();
        ListView lv = list.findViewById(R.id.lv_Lyrics_List);
        String[] titles = list.getResources().getStringArray(R.array.string_array);
        for (int i = 0; i < titles.length; i++) {
            // Building the row with getView and clicking it fires the adapter's listener without
            // laying out the list; next() then pops the one intent that this tap queued.
            lv.getAdapter().getView(i, null, lv).performClick();
            ZalvaVikLyricsActivity dialogue = open(ZalvaVikLyricsActivity.class, next());
            assertEquals(titles[i], dialogue.getSupportActionBar().getTitle());
            // The text is "Dialogue " plus the title with its first space turned into ": ", ending
            // in a newline: "3 Girlfriend Na Sahi" gives "Dialogue 3: Girlfriend Na Sahi\n".
            assertEquals("Dialogue " + titles[i].replaceFirst(" ", ": ") + "\n", dialogue.tvLyrics.getText().toString());
        }
    }

    @Test
    public void unknownTitleShowsRetroLyricsAndNoExtrasDataNotFound() {
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), ZalvaVikLyricsActivity.class).putExtra("key_value", "19 Unknown");
        assertEquals("No dialogue is listed for this title.\n", open(ZalvaVikLyricsActivity.class, unknown).tvLyrics.getText().toString());
        // A null intent gives an activity with no extras at all, unlike the unknown title above,
        // and the header then shows the not-found text.
        assertEquals("Data not found", open(ZalvaVikLyricsActivity.class, null).tvHeader.getText().toString());
    }

    @Test
    public void shareOffersAChooserOverTheShownText() {
        ZalvaVikLyricsActivity dialogue = dialogue(2);
        Intent chooser = tap(dialogue, R.id.iv_share);
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real send intent, which is read back out of its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(dialogue.tvLyrics.getText().toString(), share.getStringExtra(Intent.EXTRA_TEXT));

        noAppInstalled();
        // With starting refused, the toast shows the failure was caught and reported; the returned
        // intent is ignored.
        tap(dialogue, R.id.iv_share);
        assertEquals(dialogue.getString(R.string.share_status), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookGetsTheStoreLinkOrTheNotInstalledToast() {
        ZalvaVikLyricsActivity dialogue = dialogue(2);
        Intent facebook = tap(dialogue, R.id.iv_facebook);
        assertEquals("com.facebook.katana", facebook.getPackage());
        // This button shares the app's store link, not the shown dialogue text.
        assertEquals(HomeTest.STORE, facebook.getStringExtra(Intent.EXTRA_TEXT));

        noAppInstalled();
        tap(dialogue, R.id.iv_facebook);
        assertEquals(dialogue.getString(R.string.facebook_status), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsAppGetsTheShownTextOrTheNotInstalledToast() {
        ZalvaVikLyricsActivity dialogue = dialogue(2);
        Intent whatsApp = tap(dialogue, R.id.iv_whatsapp);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(Intent.ACTION_SEND, whatsApp.getAction());
        assertEquals(dialogue.tvLyrics.getText().toString(), whatsApp.getStringExtra(Intent.EXTRA_TEXT));

        noAppInstalled();
        tap(dialogue, R.id.iv_whatsapp);
        assertEquals("WhatsApp has not been installed on your device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboard() {
        ZalvaVikLyricsActivity dialogue = dialogue(2);
        tap(dialogue, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) dialogue.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first clip item is read, and it must equal the text on screen.
        assertEquals(dialogue.tvLyrics.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard.", ShadowToast.getTextOfLatestToast());
    }
}
