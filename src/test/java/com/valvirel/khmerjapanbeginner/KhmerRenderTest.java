/*
 * Checks KhmerRender on the plain JVM, with no Robolectric runner, since the class needs nothing
 * from Android.
 */
package com.valvirel.khmerjapanbeginner;

import static org.junit.Assert.assertEquals;

import com.valvirel.khmerjapanbeginner.objects.KhmerRender;

import org.junit.Test;

public class KhmerRenderTest {
    private final KhmerRender render = new KhmerRender();

    @Test
    public void preBaseVowelAndSubscriptRoMoveInFrontOfTheirConsonant() {
        // ខែ: the vowel sign AE goes before KHA
        assertEquals("\u17C2\u1781", render.renderKhmer("\u1781\u17C2"));
        // ស្រី: subscript RO goes before SA, the vowel I stays after it
        assertEquals("\u17D2\u179A\u179F\u17B8", render.renderKhmer("\u179F\u17D2\u179A\u17B8"));
        // ព្រៃ: the vowel first, then subscript RO, then PO
        assertEquals("\u17C3\u17D2\u179A\u1796", render.renderKhmer("\u1796\u17D2\u179A\u17C3"));
        // ផ្លែ: the vowel moves before the whole cluster, other subscripts stay with the base
        assertEquals("\u17C2\u1795\u17D2\u179B", render.renderKhmer("\u1795\u17D2\u179B\u17C2"));
    }

    @Test
    public void otherTextStaysAsItIs() {
        // A Latin prefix, a digit and a Khmer word whose vowels are not pre-base and whose
        // subscript is not RO all come back unchanged. The empty string gives the empty string.
        assertEquals("Rate \u179F\u17BD\u179F\u17D2\u178F\u17B8 1?", render.renderKhmer("Rate \u179F\u17BD\u179F\u17D2\u178F\u17B8 1?"));
        assertEquals("", render.renderKhmer(""));
    }
}
