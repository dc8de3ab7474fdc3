/*
 * Builds a scrolling list from the string array resource, one RowLyricsGetterSetter row per title,
 * shown through LyricsListAdpter in lv_Lyrics_List. onCreate inflates the layout first, then fills
 * the list, then creates UtilClass and requests the banner only when its connectivity check
 * passes. The Up arrow closes the screen.
 */
package com.ZalvaVik.DhanushDialogues.Activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.ZalvaVik.DhanushDialogues.Adapter.LyricsListAdpter;
import com.ZalvaVik.DhanushDialogues.GetterSetter.RowLyricsGetterSetter;
import com.ZalvaVik.DhanushDialogues.R;
import com.ZalvaVik.DhanushDialogues.UtilClass.UtilClass;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class IndexZalvaVikActivity extends AppCompatActivity {
    /**
     * Holds one row per title, in the array's order. It is filled once in onCreate, so it stays
     * empty if the array is empty.
     */
    ArrayList<RowLyricsGetterSetter> list = new ArrayList<>();
    String[] title;
    ListView lv_Lyrics_List;

    TabLayout tablayout;
    AdView adView;
    UtilClass utilClass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_movie_songs_activity);

        adView = findViewById(R.id.adView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.drawable.app_home);
        getSupportActionBar().setTitle("Best of Dhanush Dialogues");

        Resources res = getResources();
        lv_Lyrics_List = findViewById(R.id.lv_Lyrics_List);
        title = res.getStringArray(R.array.string_array);

        for (int i=0; i<title.length;i++) {
            list.add(new RowLyricsGetterSetter(title[i]));}

        // A null divider removes the line drawn between rows.
        lv_Lyrics_List.setDivider(null);
        lv_Lyrics_List.setAdapter(new LyricsListAdpter(IndexZalvaVikActivity.this, "lyrics", list));

        // deaclaration must run before initialization, because initialization calls utilClass,
        // which is null until deaclaration creates it.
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
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home)
        {
            // Finishing pops this screen off the back stack. The super call still runs for every
            // item, including this one.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
