/*
 * Lists category 27, the last row of the main list, under ministry_title.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class MinistryActivity extends CategoryActivity {
    public MinistryActivity() {
        super(27, R.string.ministry_title);
    }
}
