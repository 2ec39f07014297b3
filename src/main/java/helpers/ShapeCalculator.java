package helpers;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.obvozo.geometry.R;
import com.obvozo.geometry.ShapActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Inputs, results and output of ShapActivity. onClickResult computes most shapes itself and hands
 * the rest to the methods here, which check and write their results in the same way.
 */
public class ShapeCalculator {
    public Context context;
    public EditText inputA;
    public EditText inputB;
    public EditText inputC;
    public EditText inputD;
    public double valueA;
    public double valueB;
    public double valueC;
    public double valueD;
    public double area;
    public double perimeter;
    public double diagonal;
    public double volume;
    public TextView resultView;
    /**
     * Rounds to at most three decimals and drops trailing zeros: 18.8496 shows as 18.85, and 8.0
     * as 8. The decimal separator follows the default locale.
     */
    public NumberFormat numberFormat = new DecimalFormat("#.###");

    /**
     * The views are found in the activity's current layout, so this must be built after
     * setContentView.
     */
    public ShapeCalculator(ShapActivity activity) {
        context = activity;
        inputA = activity.findViewById(R.id.inputA);
        inputB = activity.findViewById(R.id.inputB);
        inputC = activity.findViewById(R.id.inputC);
        inputD = activity.findViewById(R.id.inputD);
        resultView = activity.findViewById(R.id.resultView);
    }

    /** As in onClickResult: a field that equals "0" or is not a number gets the error. */
    private boolean isRejected(EditText input) {
        // "0" is tested first. "0.0", negatives and "NaN" pass both checks and are computed.
        if (InputValidator.isEqualTo(input, "0") || InputChecker.isInvalid(input)) {
            input.setError(context.getString(R.string.error));
            return true;
        }
        return false;
    }

    /** Writes the base area in area, the volume area * height / 3 and the closing line. */
    private void showPyramid(double height, int areaLabel, int volumeLabel, int closing) {
        // area must already hold the base area. For example, base 6 and height 2 give 6 * 2 / 3 =
        // 4.
        volume = area * height / 3.0d;

        StringBuilder sb = new StringBuilder();
        // Each label and value take two lines, as in "Base area\n=6\nVolume\n=4\n", and then the
        // closing line follows.
        ResultAppender.append(context, areaLabel, sb, "\n=");
        NumberAppender.append(numberFormat, area, sb, "\n");
        ResultAppender.append(context, volumeLabel, sb, "\n=");
        NumberAppender.append(numberFormat, volume, sb, "\n");
        ResultFormatter.showResult(context, closing, sb, resultView);
    }

    /** Regular hexagonal pyramid: A side of the base, B height. */
    public void hexagonalCone() {
        // || stops at the first rejected field, so only that field gets the error, and nothing is
        // parsed or shown.
        if (isRejected(inputA) || isRejected(inputB)) {
            return;
        }
        valueA = NumberParser.parse(inputA);
        valueB = NumberParser.parse(inputB);
        // Six equilateral triangles of side a.
        area = 3.0d * Math.sqrt(3.0d) / 2.0d * Math.pow(valueA, 2.0d);
        // For a = 2 the base area is 3 * 1.732 / 2 * 4 = 10.392, and height 1 gives volume 3.464.
        showPyramid(valueB, R.string.hexagonalConeResults1, R.string.hexagonalConeResults2, R.string.hexagonalConeResults3);
    }

    /** Pyramid on a parallelogram: A and B its sides, C the angle between them in degrees, D height. */
    public void pyramidTetra() {
        if (isRejected(inputA) || isRejected(inputB) || isRejected(inputC) || isRejected(inputD)) {
            return;
        }
        valueA = NumberParser.parse(inputA);
        valueB = NumberParser.parse(inputB);
        valueC = NumberParser.parse(inputC);
        valueD = NumberParser.parse(inputD);
        // C is in degrees: 2, 3 and 30 give 2 * 3 * 0.5 = 3.
        area = valueA * valueB * Math.sin(Math.toRadians(valueC));
        showPyramid(valueD, R.string.pyramidTetraResults1, R.string.pyramidTetraResults2, R.string.pyramidTetraResults3);
    }

    /** Pyramid on a triangle: A, B and C its sides, D height. */
    public void triangularPyramid() {
        if (isRejected(inputA) || isRejected(inputB) || isRejected(inputC) || isRejected(inputD)) {
            return;
        }
        valueA = NumberParser.parse(inputA);
        valueB = NumberParser.parse(inputB);
        valueC = NumberParser.parse(inputC);
        valueD = NumberParser.parse(inputD);
        // Heron's formula; sides that make no triangle give NaN, as in the triangle branch.
        double s = (valueA + valueB + valueC) / 2.0d;
        // For sides 3, 4 and 5: s = 6, so the area is sqrt(6 * 3 * 2 * 1) = 6.
        area = Math.sqrt(s * (s - valueA) * (s - valueB) * (s - valueC));
        showPyramid(valueD, R.string.triangularPyramidResults1, R.string.triangularPyramidResults2, R.string.triangularPyramidResults3);
    }

    /** Sphere: A radius. */
    public void sphere() {
        // Only A is checked and read; the text of the other fields is ignored.
        if (isRejected(inputA)) {
            return;
        }
        valueA = NumberParser.parse(inputA);
        // r = 1 gives a volume of 4.189 and a surface area of 12.566.
        volume = 4.0d / 3.0d * Math.PI * Math.pow(valueA, 3.0d);
        area = 4.0d * Math.PI * Math.pow(valueA, 2.0d);

        StringBuilder sb = new StringBuilder();
        ResultAppender.append(context, R.string.sphereResults1, sb, "\n=");
        NumberAppender.append(numberFormat, volume, sb, "\n");
        ResultAppender.append(context, R.string.sphereResults2, sb, "\n=");
        // The area is the last line, with no separator and no closing string after it.
        sb.append(numberFormat.format(area));
        resultView.setText(sb.toString());
    }

    /** Cube: A side. */
    public void cube() {
        if (isRejected(inputA)) {
            return;
        }
        valueA = NumberParser.parse(inputA);
        // a = 2 gives a volume of 8 and a surface area of 24.
        volume = Math.pow(valueA, 3.0d);
        area = 6.0d * Math.pow(valueA, 2.0d);

        StringBuilder sb = new StringBuilder();
        ResultAppender.append(context, R.string.cubeResults1, sb, "\n=");
        NumberAppender.append(numberFormat, volume, sb, "\n");
        ResultAppender.append(context, R.string.cubeResults2, sb, "\n=");
        sb.append(numberFormat.format(area));
        resultView.setText(sb.toString());
    }

    /** Cylinder: A radius, B height; area holds the lateral area, the total is shown after it. */
    public void cylinder() {
        if (isRejected(inputA) || isRejected(inputB)) {
            return;
        }
        valueA = NumberParser.parse(inputA);
        valueB = NumberParser.parse(inputB);
        volume = Math.PI * Math.pow(valueA, 2.0d) * valueB;
        area = 2.0d * Math.PI * valueA * valueB;

        StringBuilder sb = new StringBuilder();
        ResultAppender.append(context, R.string.cylinderResults1, sb, "\n=");
        NumberAppender.append(numberFormat, volume, sb, "\n");
        ResultAppender.append(context, R.string.cylinderResults2, sb, "\n=");
        NumberAppender.append(numberFormat, area, sb, "\n");
        ResultAppender.append(context, R.string.cylinderResults3, sb, "\n=");
        // The total adds the two bases to the lateral area: 2 * pi * r * (r + h). r = 1 and h = 2
        // give 18.85.
        sb.append(numberFormat.format(2.0d * Math.PI * valueA * (valueA + valueB)));
        resultView.setText(sb.toString());
    }
}
