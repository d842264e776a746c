/*
 * Appends two strings, each followed by its char, to the builder in place, in argument order.
 */
package thirdparty.charappend;

public final class StringAppender {
    public final static void appendFourStrings(StringBuilder builder, String str1, char p2, String str2, char p4) {
        builder.append(str1);
        builder.append(p2);
        builder.append(str2);
        builder.append(p4);
    }
}
