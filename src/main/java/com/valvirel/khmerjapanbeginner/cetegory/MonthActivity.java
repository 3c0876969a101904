/*
 * Lists the phrases of category 15 under the month_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class MonthActivity extends CategoryActivity {
    public MonthActivity() {
        super(15, R.string.month_title);
    }
}
