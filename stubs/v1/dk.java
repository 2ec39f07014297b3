/* Stand-in for a part of the Google Mobile Ads SDK, which no registry here serves: it lets ShapActivity's banner code run and shows no ads. */
package v1;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class dk {

    /** A banner size of the given width in dp. */
    public static AdSize b(Context context, int width, int unused) {
        return new AdSize(width, AdSize.g.height);
    }
}
