package helpers;

import android.content.Context;
import android.widget.TextView;

public class ResultFormatter {

    /** Appends the string resource as the last line and shows the whole text in the view. */
    public static void showResult(Context context, int stringId, StringBuilder sb, TextView view) {
        // No separator follows, since this is the last line, and the view's old text is replaced.
        sb.append(context.getString(stringId));
        view.setText(sb.toString());
    }
}
