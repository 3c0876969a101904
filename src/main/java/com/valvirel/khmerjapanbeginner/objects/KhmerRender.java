/*
 * Makes one pass over the text. Each character from U+1780 to U+17B3 starts a syllable, which
 * collects the signs after it and is written back as vowel, subscript RO, then the rest.
 */
package com.valvirel.khmerjapanbeginner.objects;

/**
 * Puts Khmer text in the order that a font without Khmer shaping draws it: in each syllable a
 * pre-base vowel sign (U+17C1 to U+17C3) and a subscript RO (U+17D2 U+179A) move in front of the
 * syllable's base consonant, the vowel first. Every other character keeps its place.
 */
public class KhmerRender {
    private static final char COENG = '\u17D2';
    private static final char RO = '\u179A';

    public String renderKhmer(String text) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char base = text.charAt(i++);
            // A sign with no base before it, such as a leading U+17C2, falls here and keeps its
            // place.
            if (base < '\u1780' || base > '\u17B3') {
                out.append(base);
                continue;
            }
            // the signs that follow the base belong to its syllable
            String vowel = "";
            String subscriptRo = "";
            StringBuilder rest = new StringBuilder().append(base);
            while (i < text.length() && isSign(text.charAt(i))) {
                char sign = text.charAt(i++);
                // A COENG at the very end has nothing to join, so it fails this test and goes into
                // rest unchanged.
                if (sign == COENG && i < text.length()) {
                    char subscript = text.charAt(i++);
                    if (subscript == RO) {
                        // A second subscript RO or pre-base vowel in one syllable replaces the
                        // first, so at most one of each is written.
                        subscriptRo = "" + COENG + RO;
                    } else {
                        rest.append(COENG).append(subscript);
                    }
                } else if (sign >= '\u17C1' && sign <= '\u17C3') {
                    vowel = String.valueOf(sign);
                } else {
                    rest.append(sign);
                }
            }
            out.append(vowel).append(subscriptRo).append(rest);
        }
        return out.toString();
    }

    private static boolean isSign(char c) {
        // COENG lies in this range; U+17D4 and above, other than U+17DD, end the syllable.
        return (c >= '\u17B4' && c <= '\u17D3') || c == '\u17DD';
    }
}
