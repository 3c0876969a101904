/*
 * Lists the phrases of category 7 under the buy_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class BuyActivity extends CategoryActivity {
    public BuyActivity() {
        super(7, R.string.buy_title);
    }
}
