/*
 * Shows one dialogue's text and offers ways to pass it on. The title arrives in the key_value
 * extra. It becomes the action bar title and is matched against a fixed set of titles to pick a
 * raw text resource, with a fallback for any other title. readTxt then reads that stream to the
 * end into tvLyrics. Four image buttons share one onClick: a generic share, a link share to one
 * fixed package, a text share to another fixed package, and copy to clipboard, each reporting
 * failure with a toast. The banner loads only when UtilClass reports connectivity.
 */
package com.ZalvaVik.DhanushDialogues.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.ZalvaVik.DhanushDialogues.CustomClass.CustomFontsTextView;
import com.ZalvaVik.DhanushDialogues.R;
import com.ZalvaVik.DhanushDialogues.UtilClass.UtilClass;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ZalvaVikLyricsActivity extends AppCompatActivity implements View.OnClickListener {
    CustomFontsTextView tvHeader, tvLyrics;
    UtilClass utilClass;
    ImageView iv_share, iv_facebook, iv_whatsapp, iv_copy;
    /**
     * Set by the title switch in onCreate, then read to the end and closed by readTxt. It is null
     * before the switch runs.
     */
    InputStream inputStream;
    AdView adView;
    /**
     * Refers to this activity. onClick uses it to read string resources.
     */
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.songs_lyrics_activity);
        context = this;

        adView = findViewById(R.id.adView);
        tvHeader = findViewById(R.id.tvHeader);
        iv_share = findViewById(R.id.iv_share);
        iv_facebook = findViewById(R.id.iv_facebook);
        iv_whatsapp = findViewById(R.id.iv_whatsapp);
        iv_copy = findViewById(R.id.iv_copy);

        iv_share.setOnClickListener(this);
        iv_facebook.setOnClickListener(this);
        iv_whatsapp.setOnClickListener(this);
        iv_copy.setOnClickListener(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle extra = this.getIntent().getExtras();
        // Without extras, tvLyrics is never looked up, and only the header shows the not-found
        // message.
        if (extra != null)
        {
            String value = extra.getString("key_value");
            getSupportActionBar().setTitle(value);
            // Case labels must match the incoming title exactly, including the leading number and
            // spacing. For example, "3 Girlfriend Na Sahi" opens R.raw.three, while any other
            // spelling falls to default.
            switch (value){
                case "1 Saanp Ke Phan":
                    inputStream = getResources().openRawResource(R.raw.one);
                    break;
                case "2 Kundan Ke Pyjame":
                    inputStream = getResources().openRawResource(R.raw.two);
                    break;
                case "3 Girlfriend Na Sahi":
                    inputStream = getResources().openRawResource(R.raw.three);
                    break;
                case "4 Namaaz Mein Woh Thi":
                    inputStream = getResources().openRawResource(R.raw.four);
                    break;
                case "5 Hum Mein Apne Gaal":
                    inputStream = getResources().openRawResource(R.raw.five);
                    break;
                case "6 Tumse Pyar Karna":
                    inputStream = getResources().openRawResource(R.raw.six);
                    break;
                case "7 Sorry Toh Maine":
                    inputStream = getResources().openRawResource(R.raw.seven);
                    break;
                case "8 Ladki Aur Rocket Insaan":
                    inputStream = getResources().openRawResource(R.raw.eight);
                    break;
                case "9 Dil Na Saala Left Mein":
                    inputStream = getResources().openRawResource(R.raw.nine);
                    break;
                case "10 Hum Khoon Bahaye":
                    inputStream = getResources().openRawResource(R.raw.ten);
                    break;
                case "11 Pehle Toh Apni Dil":
                    inputStream = getResources().openRawResource(R.raw.ellevan);
                    break;
                case "12 Bahut Khoobsurat Hai":
                    inputStream = getResources().openRawResource(R.raw.twell);
                    break;
                case "13 Saala Hamara Jawan":
                    inputStream = getResources().openRawResource(R.raw.thirteen);
                    break;
                case "14 Jab Hum Kisi Cheez":
                    inputStream = getResources().openRawResource(R.raw.fourteen);
                    break;
                case "15 Mujhe Apne Talent":
                    inputStream = getResources().openRawResource(R.raw.fifteen);
                    break;
                case "16 Sach Is The World":
                    inputStream = getResources().openRawResource(R.raw.sixteen);
                    break;
                case "17 Jao Jake Film Industry":
                    inputStream = getResources().openRawResource(R.raw.seventeen);
                    break;
                case "18 Kyun Ki Desh Apni":
                    inputStream = getResources().openRawResource(R.raw.eighteen);
                    break;
                // Any unmatched title still gets text from R.raw.retro_lyrics, so readTxt always
                // has a stream to read.
                default:
                    inputStream = getResources().openRawResource(R.raw.retro_lyrics);
                    break;
            }

            // readTxt must run after the switch, since it reads the inputStream field set there.
            tvLyrics = findViewById(R.id.tvLyrics);
            tvLyrics.setText(readTxt());
        }
        else
        {
            tvHeader.setText("Data not found");
        }

        // deaclaration creates utilClass before initialization uses it. onClick also needs it for
        // its toasts.
        deaclaration();
        initialization();
    }



    private void deaclaration()
    {
        utilClass = new UtilClass(this);
    }

    private void initialization()
    {
        if(utilClass.isConnectingToInternet())
        {
            utilClass.advertisement(adView);
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves all four buttons, dispatched by view id.
        switch (v.getId())
        {
            case R.id.iv_share:
                // startActivity throws ActivityNotFoundException when no app accepts the intent.
                // The catch turns that, or any other failure, into a short toast with the
                // share_status string.
                try{
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    share.putExtra(Intent.EXTRA_TEXT,tvLyrics.getText().toString());
                    startActivity(Intent.createChooser(share,"Share via"));
                }
                catch (Exception e)
                {
                    utilClass.toastShort(context.getResources().getString(R.string.share_status));
                }
                break;
            case R.id.iv_facebook:
                try {
                    // Shares the store link, not the dialogue text, and setPackage limits it to
                    // one app. If that package is not installed, startActivity throws and the
                    // catch shows its status string.
                    Intent shareFb = new Intent(Intent.ACTION_SEND);
                    shareFb.setType("text/plain");
                    shareFb.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    shareFb.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.ZalvaVik.DhanushDialogues");
                    shareFb.setPackage("com.facebook.katana");
                    startActivity(shareFb);
                }
                catch (Exception e)
                {
                    utilClass.toastShort(context.getResources().getString(R.string.facebook_status));
                }
                break;
            case R.id.iv_whatsapp:
                try {
                    // Sends the dialogue text straight to one package without a chooser. A missing
                    // package ends in the catch's toast.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, tvLyrics.getText().toString());
                    sendIntent.setType("text/plain");
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);
                }
                catch (Exception e)
                {
                    utilClass.toast("WhatsApp has not been installed on your device");
                }
                break;

            case R.id.iv_copy:
                try {
                    // Puts the shown text on the clipboard with the label Text1. The success toast
                    // appears only if setPrimaryClip did not throw.
                    ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Text1", tvLyrics.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    utilClass.toast("Text copied to clipboard.");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    utilClass.toast(context.getResources().getString(R.string.copy_status));
                }
                break;
        }
    }

    /**
     * Reads the stream one byte at a time until read returns -1, then closes it. A 120-byte file
     * takes 120 reads plus the final -1. On IOException, the bytes read so far are still returned.
     * toString decodes with the platform default charset, so the raw files show correctly only in
     * that encoding.
     */
    private String readTxt() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            for (int ctr = inputStream.read(); ctr != -1; ctr = inputStream.read()) {
                byteArrayOutputStream.write(ctr);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up closes this screen and returns to the activity that started it.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
