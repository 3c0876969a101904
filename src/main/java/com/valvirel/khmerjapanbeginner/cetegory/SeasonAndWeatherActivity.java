/*
 * Lists the phrases of category 17 under the season_and_weather_title string.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import com.valvirel.khmerjapanbeginner.R;

public class SeasonAndWeatherActivity extends CategoryActivity {
    public SeasonAndWeatherActivity() {
        super(17, R.string.season_and_weather_title);
    }
}
