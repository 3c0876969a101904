/*
 * Lists the phrases of category 26 under the nameofcountry_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class NameofCountryActivity extends CategoryActivity {
    public NameofCountryActivity() {
        super(26, R.string.nameofcountry_title);
    }
}
