/* Stand-in for a part of the Google Mobile Ads SDK, which no registry here serves: it lets ShapActivity's banner code run and shows no ads. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
