/*
 * Lists the phrases of category 23 under the dentist_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class DentistActivity extends CategoryActivity {
    public DentistActivity() {
        super(23, R.string.dentist_title);
    }
}
