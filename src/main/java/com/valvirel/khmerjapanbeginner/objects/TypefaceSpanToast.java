/*
 * Puts the same Typeface on the paint for measuring and for drawing, so text is laid out with the
 * widths of the font it is drawn in. A null Typeface sets the default font.
 */
package com.valvirel.khmerjapanbeginner.objects;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the text it spans in the Typeface it is given (the exit toast and the rate dialog).
 */
public class TypefaceSpanToast extends MetricAffectingSpan {
    private final Typeface typeface;

    public TypefaceSpanToast(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
