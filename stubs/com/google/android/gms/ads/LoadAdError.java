// Stand-in for Google's mobile ads SDK: why an ad did not load.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's error code and message.
 */
public class LoadAdError {
}
