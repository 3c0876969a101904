/*
 * Lists the phrases of category 6 under the vegetable_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class VegetableActivity extends CategoryActivity {
    public VegetableActivity() {
        super(6, R.string.vegetable_title);
    }
}
