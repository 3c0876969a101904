/*
 * Lists the phrases of category 24 under the body_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class BodyActivity extends CategoryActivity {
    public BodyActivity() {
        super(24, R.string.body_title);
    }
}
