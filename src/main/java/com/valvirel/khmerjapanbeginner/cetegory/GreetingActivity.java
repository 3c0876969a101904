/*
 * Lists category 1, the first row of the main list, under greeting_title.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class GreetingActivity extends CategoryActivity {
    public GreetingActivity() {
        super(1, R.string.greeting_title);
    }
}
