/* Stand-in for a part of the Google Mobile Ads SDK, which no registry here serves: it lets ShapActivity's banner code run and shows no ads. */
package com.google.android.gms.ads;

public class AdSize {
    public static AdSize g = new AdSize(320, 50);

    public final int width;
    public final int height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
