/*
 * Lists the phrases of category 16 under the datetime_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class DateTimeActivity extends CategoryActivity {
    public DateTimeActivity() {
        super(16, R.string.datetime_title);
    }
}
