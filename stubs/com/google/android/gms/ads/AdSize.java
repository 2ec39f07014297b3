/* Stand-in for a part of the Google Mobile Ads SDK, which no registry here serves: it lets ShapActivity's banner code run and shows no ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner size of the given width in dp, as high as the standard 320 x 50 banner. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed at 50 here; the SDK derives the height from the device.
        return new AdSize(width, 50);
    }
}
