/*
 * Formats attribute entries as name:value text, with the name looked up from a numeric code,
 * optional single quotes around the value and an optional comma before a trailing space. Both
 * typed helpers go through formatEntry without quotes.
 */
package thirdparty.tagformat;

public final class TagFormatter {

    public static final String formatIntEntry(int attribute,
            int value, boolean ending) {
        // For example formatIntEntry(6, 2, true) gives strokeWidth:2, followed by a space.
        return formatEntry(attribute, String.valueOf(value), false, ending);
    }

    public static final String formatBoolEntry(int attribute,
            boolean value) {
        // Always passes ending as true, so boolean entries always end with a comma.
        return formatEntry(attribute, String.valueOf(value), false, true);
    }

    public static String formatEntry(int attribute, String value, boolean useSIstyle,
            boolean ending) {
        String comma = ending ? "," : "";
        String quotes = useSIstyle ? "'" : "";
        // With useSIstyle and no ending, code 9 and value 5 give timeout:'5' plus a space; the
        // trailing space is always present.
        return attributeName(attribute) + ":" + quotes + value + quotes + comma + " ";
    }

    public static String attributeName(int attribute) {
        // Several codes share a name, such as 3 and 8 both giving animation, so a name does not
        // identify its code.
        switch (attribute) {
            case 1:
                return "id";
            case 2:
                return "visible";
            case 3:
                return "animation";
            case 4:
                return "cornerRadius";
            case 5:
                return "strokeColor";
            case 6:
                return "strokeWidth";
            case 7:
                return "feedbackStrokeColor";
            case 8:
                return "animation";
            case 9:
                return "timeout";
            case 10:
                return "transitionDuration";
            case 11:
                return "strokeWidth";
            case 12:
                return "cornerRadius";
            case 13:
                return "duration";
            case 14:
                return "fillColor";
            case 15:
                return "strokeColor";
            case 16:
                return "feedbackStyle";
            case 17:
                return "bottom";
            case 18:
                return "top";
            case 19:
                return "left";
            case 20:
                return "right";
        }
        // Throwing null raises a NullPointerException, so codes outside 1 to 20 fail instead of
        // producing a name.
        throw null;
    }
}
