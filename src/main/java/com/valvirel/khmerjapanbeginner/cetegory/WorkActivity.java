/*
 * Lists the phrases of category 20 under the work_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class WorkActivity extends CategoryActivity {
    public WorkActivity() {
        super(20, R.string.work_title);
    }
}
