package helpers;

import java.text.NumberFormat;

public class NumberAppender {

    /** Appends the formatted number, then the separator. */
    public static void append(NumberFormat format, double value, StringBuilder sb, String separator) {
        // With "#.###", for example, 4.24264 is written as 4.243, then the separator.
        sb.append(format.format(value)).append(separator);
    }
}
