/*
 * Lists the phrases of category 25 under the newfriend_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class NewFriendActivity extends CategoryActivity {
    public NewFriendActivity() {
        super(25, R.string.newfriend_title);
    }
}
