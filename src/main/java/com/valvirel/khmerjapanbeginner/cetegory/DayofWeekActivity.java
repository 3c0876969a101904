/*
 * Lists the phrases of category 14 under the day_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class DayofWeekActivity extends CategoryActivity {
    public DayofWeekActivity() {
        super(14, R.string.day_title);
    }
}
