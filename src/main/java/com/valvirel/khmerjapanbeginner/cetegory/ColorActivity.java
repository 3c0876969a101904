/*
 * Lists the phrases of category 19 under the color_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class ColorActivity extends CategoryActivity {
    public ColorActivity() {
        super(19, R.string.color_title);
    }
}
