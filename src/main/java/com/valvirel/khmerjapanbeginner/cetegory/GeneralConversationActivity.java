/*
 * Lists the phrases of category 2, the second main-list row, under general_title.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class GeneralConversationActivity extends CategoryActivity {
    public GeneralConversationActivity() {
        super(2, R.string.general_title);
    }
}
