package helpers;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.obvozo.geometry.R;

/** The banner of activity_shap: ShapActivity puts the AdView into the container after layout. */
public class AdBanner {
    public Activity activity;
    public Context context;
    public FrameLayout container;
    public AdView adView;

    public AdBanner(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // Looked up in the activity's current layout, so build this after setContentView, or
        // container is null.
        container = activity.findViewById(R.id.adContainer);
    }
}
