/*
 * Lists the phrases of category 9 under the family_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class FamilyActivity extends CategoryActivity {
    public FamilyActivity() {
        super(9, R.string.family_title);
    }
}
