/*
 * Turns each RowLyricsGetterSetter of the list into one row_lyrics_list view, reusing convertView
 * when the list view hands one back. The context kept at construction is also the one that each
 * row's tap starts the next screen from.
 */
package com.ZalvaVik.DhanushDialogues.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ZalvaVik.DhanushDialogues.Activity.ZalvaVikLyricsActivity;
import com.ZalvaVik.DhanushDialogues.GetterSetter.RowLyricsGetterSetter;
import com.ZalvaVik.DhanushDialogues.R;

import java.util.ArrayList;

/**
 * Shows each row's title; tapping a row opens ZalvaVikLyricsActivity with that title in
 * "key_value". type names the list it serves, such as "lyrics".
 */
public class LyricsListAdpter extends ArrayAdapter<RowLyricsGetterSetter> {
    Context context;

    public LyricsListAdpter(Context context, String type, ArrayList<RowLyricsGetterSetter> list) {
        super(context, R.layout.row_lyrics_list, list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
        {
            // The layout's root must itself be a TextView, since the row is cast to one below.
            convertView = LayoutInflater.from(context).inflate(R.layout.row_lyrics_list, parent, false);
        }
        final String title = getItem(position).getTitle();
        ((TextView) convertView).setText(title);
        // The listener is set anew on every bind, so a recycled row opens the title it now shows,
        // not the one it first held.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZalvaVikLyricsActivity.class);
                intent.putExtra("key_value", title);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
