/*
 * Lists the phrases of category 3 under the food_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class FoodActivity extends CategoryActivity {
    public FoodActivity() {
        super(3, R.string.food_title);
    }
}
