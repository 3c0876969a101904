/*
 * Only the layout inflation constructor exists. Each instance loads DroidSans.ttf from the assets
 * again, and a missing file makes construction fail.
 */
package com.valvirel.khmerjapanbeginner.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that draws its text in the asset font DroidSans.ttf.
 */
public class MyTextView extends TextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "DroidSans.ttf"));
    }
}
