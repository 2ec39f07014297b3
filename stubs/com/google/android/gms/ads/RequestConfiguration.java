/* Stand-in for a part of the Google Mobile Ads SDK, which no registry here serves: it lets ShapActivity's banner code run and shows no ads. */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public final List<String> testDeviceIds;

    public RequestConfiguration(int first, int second, String text, List<String> testDeviceIds, Object more) {
        // Only testDeviceIds is kept here, while the SDK's class keeps every setting.
        this.testDeviceIds = testDeviceIds;
    }
}
