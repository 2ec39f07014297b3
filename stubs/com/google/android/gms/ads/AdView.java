/* Stand-in for a part of the Google Mobile Ads SDK, which no registry here serves: it lets ShapActivity's banner code run and shows no ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * This is a plain View here, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No ad network is reached: nothing is loaded. */
    public void loadAd(AdRequest request) {
    }
}
