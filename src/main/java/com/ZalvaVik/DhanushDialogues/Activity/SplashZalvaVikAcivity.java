/*
 * Splash screen that shows the logo and text in a font loaded from assets. After 3000 ms it opens
 * the main menu and finishes itself, so Back from the menu does not return here.
 */
package com.ZalvaVik.DhanushDialogues.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ZalvaVik.DhanushDialogues.R;

public class SplashZalvaVikAcivity extends AppCompatActivity {

    TextView tv_splash;
    ImageView imgLogo;
    Typeface face;
    private static boolean splashLoaded = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_activity);

        tv_splash = findViewById(R.id. tv_splash);
        imgLogo = findViewById(R.id.imgLogo);

        // Loads the font from assets/fonts. createFromAsset throws if the file is not present
        // there.
        Typeface face = Typeface.createFromAsset(getAssets(),"fonts/Bobbiefreebie.ttf");
        tv_splash.setTypeface(face);

        // onCreate runs on the UI thread, so this Handler is bound to the main looper and run
        // executes there after 3000 ms.
        new Handler().postDelayed(new Runnable()
        {
            public void run() {

                // Back has finished the splash: the user has left, so nothing opens.
                if (isFinishing()) {
                    return;
                }
                startActivity(new Intent(SplashZalvaVikAcivity.this, MainZalvaVikActivity.class));
                finish();
            }
        }, 3000L);

    }
}
