/*
 * Lists the phrases of category 22 under the hospital_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class HospitalActivity extends CategoryActivity {
    public HospitalActivity() {
        super(22, R.string.hospital_title);
    }
}
