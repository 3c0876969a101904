/*
 * Lists the phrases of category 21 under the nameofdisease_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class DiseaseActivity extends CategoryActivity {
    public DiseaseActivity() {
        super(21, R.string.nameofdisease_title);
    }
}
