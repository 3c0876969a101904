/*
 * Lists the phrases of category 12 under the time_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class TimeActivity extends CategoryActivity {
    public TimeActivity() {
        super(12, R.string.time_title);
    }
}
