/*
 * Lists the phrases of category 8 under the restuarant_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class RestuarantActivity extends CategoryActivity {
    public RestuarantActivity() {
        super(8, R.string.restuarant_title);
    }
}
