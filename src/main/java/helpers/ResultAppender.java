package helpers;

import android.content.Context;

public class ResultAppender {

    /** Appends the string resource, then the separator. */
    public static void append(Context context, int stringId, StringBuilder sb, String separator) {
        // With "\n=", the label ends its line and the value's line starts with "=".
        sb.append(context.getString(stringId)).append(separator);
    }
}
