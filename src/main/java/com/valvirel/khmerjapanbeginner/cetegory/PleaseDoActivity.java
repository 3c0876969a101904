/*
 * Lists the phrases of category 18 under the pleasedo_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class PleaseDoActivity extends CategoryActivity {
    public PleaseDoActivity() {
        super(18, R.string.pleasedo_title);
    }
}
