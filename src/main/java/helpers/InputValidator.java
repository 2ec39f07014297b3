package helpers;

import android.widget.EditText;

public class InputValidator {

    /** True when the field's text is exactly the given string. */
    public static boolean isEqualTo(EditText input, String text) {
        // Exact text comparison: "0.0" or "00" is not equal to "0".
        return input.getText().toString().equals(text);
    }
}
