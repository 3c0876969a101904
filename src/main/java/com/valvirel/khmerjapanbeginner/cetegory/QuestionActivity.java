/*
 * Lists the phrases of category 10 under the what_is_this_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class QuestionActivity extends CategoryActivity {
    public QuestionActivity() {
        super(10, R.string.what_is_this_title);
    }
}
