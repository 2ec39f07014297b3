/*
 * Opens the launcher under Robolectric and prints every shape button's text. For the button named
 * by -Dshape, it opens the shape screen from the intent its click starts, types the -Dinputs
 * values into the shown fields and clicks the result button. It then prints the labelled fields,
 * the result and any field errors, and asserts nothing.
 */
package com.obvozo.geometry;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on Robolectric and prints what its screens say; surefire's default includes leave
 * it out of the tests. mvn -q test -Dtest=AppRun [-Dshape=NAME [-Dinputs=V1,V2,...]]
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    /**
     * Each pair is a label id and its input id, in the order A to D in which values are typed.
     */
    private static final int[][] FIELDS = {
        {R.id.description1, R.id.inputA}, {R.id.description2, R.id.inputB},
        {R.id.description3, R.id.inputC}, {R.id.description4, R.id.inputD}};

    @Test
    public void run() {
        String shape = System.getProperty("shape");
        String inputs = System.getProperty("inputs");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup list = main.findViewById(R.id.shapeList);
        Button chosen = null;
        StringBuilder names = new StringBuilder("Shapes:");
        for (int i = 0; i < list.getChildCount(); i++) {
            Button button = (Button) list.getChildAt(i);
            names.append(' ').append(button.getText());
            if (button.getText().toString().equals(shape)) {
                chosen = button;
            }
        }
        System.out.println(names);
        if (chosen == null) {
            System.out.println(shape == null ? "Give -Dshape=NAME to open a shape." : "No button for " + shape);
            return;
        }
        chosen.performClick();
        // Robolectric records the started intent rather than opening it, so the shape screen is
        // built from that intent here.
        ShapActivity activity = Robolectric.buildActivity(ShapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The limit of -1 keeps trailing empty strings: "3," gives "3" and "", so the second field
        // is emptied and then rejected.
        String[] values = inputs == null ? new String[0] : inputs.split(",", -1);
        int typed = 0;
        System.out.println(shape + ":");
        for (int[] field : FIELDS) {
            EditText input = activity.findViewById(field[1]);
            // Only shown fields take values, in order; extra values are dropped and missing ones
            // leave a field as it was.
            if (input.isShown()) {
                String label = ((TextView) activity.findViewById(field[0])).getText().toString();
                if (typed < values.length) {
                    input.setText(values[typed++]);
                }
                System.out.println("  " + label + ": " + input.getText());
            }
        }
        // Without -Dinputs nothing is clicked, and the result view's starting text is printed.
        if (inputs != null) {
            activity.findViewById(R.id.resultButton).performClick();
        }
        System.out.println("Result:\n" + ((TextView) activity.findViewById(R.id.resultView)).getText());
        for (int[] field : FIELDS) {
            EditText input = activity.findViewById(field[1]);
            if (input.getError() != null) {
                System.out.println("Error on " + ((TextView) activity.findViewById(field[0])).getText() + ": " + input.getError());
            }
        }
    }
}
