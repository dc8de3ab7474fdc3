/*
 * Shows about_us_activity under an action bar titled "About Us" with an up arrow. Tapping the
 * arrow finishes the activity, so the screen below it in the back stack shows again.
 */
package com.ZalvaVik.DhanushDialogues.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.ZalvaVik.DhanushDialogues.R;

/**
 * Home-as-up screen showing a short text about the app.
 */
public class AboutUsZalvaVikActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("About Us");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Finishes on up, yet still returns super's result.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
