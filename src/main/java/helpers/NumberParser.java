package helpers;

import android.widget.EditText;

public class NumberParser {

    /** The field's text as a number; the callers check it with InputChecker first. */
    public static double parse(EditText input) {
        // Throws NumberFormatException on any text that InputChecker.isInvalid flags, so check
        // first.
        return Double.parseDouble(input.getText().toString());
    }
}
