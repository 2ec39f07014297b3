package helpers;

import android.widget.EditText;

public class InputChecker {

    /** True when the field's text is not a number, such as "" or ".". */
    public static boolean isInvalid(EditText input) {
        try {
            // Anything Double.parseDouble accepts passes, including negatives, "NaN" and
            // "Infinity".
            Double.parseDouble(input.getText().toString());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
