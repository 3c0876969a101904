/*
 * Lists the phrases of category 5 under the fruit_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class FruitActivity extends CategoryActivity {
    public FruitActivity() {
        super(5, R.string.fruit_title);
    }
}
