/*
 * Lists the phrases of category 4 under the drink_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class DrinkActivity extends CategoryActivity {
    public DrinkActivity() {
        super(4, R.string.drink_title);
    }
}
