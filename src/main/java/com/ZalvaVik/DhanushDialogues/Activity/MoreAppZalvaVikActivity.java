/*
 * Shows more_app_activity under a titled action bar with an up arrow that finishes it. Its one
 * entry, tvMoreApps, starts an ACTION_VIEW intent on the store's publisher search link, which the
 * platform hands to whatever app can show that link.
 */
package com.ZalvaVik.DhanushDialogues.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.ZalvaVik.DhanushDialogues.R;

/**
 * Home-as-up screen with one entry that opens the maker's apps on the store.
 */
public class MoreAppZalvaVikActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_app_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("More Apps");

        findViewById(R.id.tvMoreApps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:ZalvaVik")));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up finishes the activity, and the item still goes on to super.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
