package com.valvirel.khmerjapanbeginner.objects;

/**
 * Created by the main list and the splash screen; nothing of it is called.
 */
public class SharedPreferenceSave {
}
