/*
 * Robolectric tests of both screens: each launcher button opens ShapActivity with its text as
 * "Shape", known inputs give exact result texts and the right visible rows, empty or "0" fields
 * are rejected, and share, return and banner work. launch builds the shape screen from the intent
 * MainActivity would send, and enter types values and clicks the result button. assertResult and
 * assertRejected build on those two, so each check starts from a new activity.
 */
package com.obvozo.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShapActivityTest {
    /**
     * Closing lines that some shapes append; results are compared whole, so these must match the
     * string resources to the character.
     */
    private static final String UNITS = "Lengths in the units entered, areas in square units";
    private static final String CUBIC = "Volumes in cubic units, areas in square units";
    private static final int[] INPUTS = {R.id.inputA, R.id.inputB, R.id.inputC, R.id.inputD};
    private static final int[] ROWS = {R.id.inputRowA, R.id.inputRowB, R.id.inputRowC};

    private static ShapActivity launch(String shape) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShapActivity.class).putExtra("Shape", shape);
        return Robolectric.buildActivity(ShapActivity.class, intent).setup().get();
    }

    private static String text(ShapActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the inputs into inputA, inputB, ... and clicks the result button. */
    private static ShapActivity enter(ShapActivity activity, String... inputs) {
        // Fills only the first inputs.length fields; more than four values run past INPUTS and
        // throw.
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) activity.findViewById(INPUTS[i])).setText(inputs[i]);
        }
        activity.findViewById(R.id.resultButton).performClick();
        return activity;
    }

    /** The shape shows just the rows of its inputs, and those inputs give the expected result. */
    private static void assertResult(String shape, String expected, String... inputs) {
        ShapActivity activity = enter(launch(shape), inputs);
        for (int i = 0; i < ROWS.length; i++) {
            // A row must be visible exactly when more than i + 1 inputs are given, so the count
            // passed must be the shape's field count: rectangle with "3", "4" expects row 0 shown
            // and rows 1 and 2 gone.
            int visibility = i < inputs.length - 1 ? View.VISIBLE : View.GONE;
            assertEquals(shape + " row " + i, visibility, activity.findViewById(ROWS[i]).getVisibility());
        }
        assertEquals(expected, text(activity, R.id.resultView));
    }

    /** Only the first bad field gets the error, and the result text stays as it was. */
    private static void assertRejected(String shape, int bad, String... inputs) {
        ShapActivity activity = launch(shape);
        // Read after launch, so whatever text the screen starts with is what must remain.
        String before = text(activity, R.id.resultView);
        enter(activity, inputs);
        assertEquals(before, text(activity, R.id.resultView));
        for (int i = 0; i < inputs.length; i++) {
            CharSequence error = ((EditText) activity.findViewById(INPUTS[i])).getError();
            // Every field passed to enter is checked: the bad one must carry the error string and
            // each other one no error.
            assertEquals(INPUTS[i] == bad ? activity.getString(R.string.error) : null, error == null ? null : error.toString());
        }
    }

    @Test
    public void everyShapeButtonOpensItsShape() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup list = main.findViewById(R.id.shapeList);
        assertEquals(20, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            Button button = (Button) list.getChildAt(i);
            button.performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // the one its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(ShapActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(button.getText().toString(), intent.getStringExtra("Shape"));
            ShapActivity shape = Robolectric.buildActivity(ShapActivity.class, intent).setup().get();
            assertFalse(button.getText().toString(), text(shape, R.id.description1).isEmpty());
        }
    }

    /**
     * Each shape's layout is pinned as it stands: some put "=" on the label's line, others on a
     * new line, and the triangle ones end with a newline.
     */
    @Test
    public void plane() {
        assertResult("circle", "Area=3.142\nCircumference=6.283", "1");
        assertResult("square", "Area\n=9\nPerimeter\n=12\nDiagonal\n=4.243\n" + UNITS, "3");
        assertResult("rectangle", "Area=12\nPerimeter=14\nDiagonal=5\n" + UNITS, "3", "4");
        assertResult("triangle", "Area\n=6\nPerimeter\n=12\n" + UNITS + "\n", "3", "4", "5");
        assertResult("triangleAB", "Area\n=6\nPerimeter\n=12\n" + UNITS + "\n", "3", "4");
        assertResult("triangleH", "Area\n=6\n" + UNITS + "\n", "4", "3");
        assertResult("rhombus", "Area\n=24\nSide\n=5\nPerimeter\n=20\n" + UNITS, "6", "8");
        assertResult("quadrilateral", "Area=3\n(a × b × sin of the angle)\nPerimeter=10\n" + UNITS, "2", "3", "30");
        assertResult("ellipse", "Area\n=6.283\nPerimeter (Ramanujan)\n=9.688", "2", "1");
        assertResult("fivefold", "Area\n=1.72\nPerimeter\n=5\n" + UNITS, "1");
        assertResult("sixfold", "Area\n=10.392\nPerimeter\n=12\n" + UNITS, "2");
        assertResult("trapezoid", "Area\n=9", "2", "4", "3");
    }

    @Test
    public void solids() {
        assertResult("cone", "Volume\n=37.699\nTotal surface area\n=75.398", "3", "4");
        assertResult("frustumCone", "Volume\n=21.991\nLateral area\n=29.804\nTotal surface area\n=45.512", "1", "2", "3");
        // Base 3√3/2 × 2² ≈ 10.392, volume 10.392 × 1 / 3 ≈ 3.464.
        assertResult("hexagonalCone", "Base area\n=10.392\nVolume\n=3.464\n" + CUBIC, "2", "1");
        assertResult("pyramidTetra", "Base area\n=3\nVolume\n=4\n" + CUBIC, "2", "3", "30", "4");
        // Heron: s = 6, area √(6 × 3 × 2 × 1) = 6, volume 6 × 2 / 3 = 4.
        assertResult("triangularPyramid", "Base area\n=6\nVolume\n=4\n" + CUBIC, "3", "4", "5", "2");
        assertResult("sphere", "Volume\n=4.189\nSurface area\n=12.566", "1");
        assertResult("cube", "Volume\n=8\nSurface area\n=24", "2");
        // Volume π × 1² × 2 ≈ 6.283, lateral 2π × 1 × 2 ≈ 12.566, total 2π × 1 × 3 ≈ 18.8496,
        // which "#.###" rounds to 18.85.
        assertResult("cylinder", "Volume\n=6.283\nLateral area\n=12.566\nTotal surface area\n=18.85", "1", "2");
    }

    @Test
    public void badFieldsAreRejected() {
        assertRejected("rectangle", R.id.inputB, "3", "");
        // A "0" is rejected like a non-number, and checking stops at the first bad field, so
        // inputB stays clear though empty.
        assertRejected("rectangle", R.id.inputA, "0", "");
        assertRejected("fivefold", R.id.inputA, "");
        assertRejected("triangularPyramid", R.id.inputD, "3", "4", "5", "");
        // inputB's "0" is flagged and the empty inputC gets no error, because checking stops at
        // the first rejected field.
        assertRejected("triangularPyramid", R.id.inputB, "3", "0", "", "2");
    }

    @Test
    public void shareSendsTheResultInAChooser() {
        ShapActivity activity = enter(launch("cube"), "2");
        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND whose text must equal the result view's text as shown.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text(activity, R.id.resultView), send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void returnOpensTheShapeList() {
        ShapActivity activity = launch("circle");
        activity.findViewById(R.id.tvReturn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerIsAddedAfterLayout() {
        ShapActivity activity = launch("circle");
        // idle() runs the work queued on the main looper, where the banner is expected to be added
        // after layout; without it the container can still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = activity.findViewById(R.id.adContainer);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
