/*
 * Looks up the shape screen's image, four description labels, three input rows and result view
 * once, in the constructor, and keeps them in public fields so ShapActivity.onCreate can fill them
 * in; it must be built after activity_shap is the content view.
 */
package helpers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvozo.geometry.R;
import com.obvozo.geometry.ShapActivity;

/** The views of activity_shap that ShapActivity.onCreate fills in for its shape. */
public class ShapeViews {
    public Context context;
    public ImageView shapeImage;
    public TextView description1;
    public TextView description2;
    public TextView description3;
    public TextView description4;
    /**
     * ShapActivityTest expects row i shown only when a shape takes more than i + 1 inputs, so
     * inputRowA needs two inputs and inputRowC four.
     */
    public View inputRowA;
    public View inputRowB;
    public View inputRowC;
    public TextView resultView;

    public ShapeViews(ShapActivity activity) {
        context = activity;
        shapeImage = activity.findViewById(R.id.shapeImage);
        description1 = activity.findViewById(R.id.description1);
        description2 = activity.findViewById(R.id.description2);
        description3 = activity.findViewById(R.id.description3);
        description4 = activity.findViewById(R.id.description4);
        inputRowA = activity.findViewById(R.id.inputRowA);
        inputRowB = activity.findViewById(R.id.inputRowB);
        inputRowC = activity.findViewById(R.id.inputRowC);
        resultView = activity.findViewById(R.id.resultView);
    }
}
