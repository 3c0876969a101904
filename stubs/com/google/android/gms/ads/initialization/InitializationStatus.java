// Stand-in for Google's mobile ads SDK: the status handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
