/*
 * Lists the phrases of category 11 under the place_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class PlaceActivity extends CategoryActivity {
    public PlaceActivity() {
        super(11, R.string.place_title);
    }
}
