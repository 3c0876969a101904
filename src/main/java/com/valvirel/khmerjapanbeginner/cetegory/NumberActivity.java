/*
 * Lists the phrases of category 13 under the number_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class NumberActivity extends CategoryActivity {
    public NumberActivity() {
        super(13, R.string.number_title);
    }
}
