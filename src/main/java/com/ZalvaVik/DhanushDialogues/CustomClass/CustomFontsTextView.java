/*
 * Only the layout-inflation constructor is defined, so instances come from XML, and each one loads
 * the typeface from the app's assets again.
 */
package com.ZalvaVik.DhanushDialogues.CustomClass;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's font, fonts/Bobbiefreebie.ttf.
 */
public class CustomFontsTextView extends TextView {

    public CustomFontsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bobbiefreebie.ttf"));
    }
}
