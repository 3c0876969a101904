/*
 * Behaves as MyTextView: its one constructor hands both arguments to super, which sets the asset
 * font.
 */
package com.valvirel.khmerjapanbeginner.objects;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The Khmer texts of a phrase row, in the same asset font as MyTextView.
 */
public class MyTextViewItem extends MyTextView {

    public MyTextViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
