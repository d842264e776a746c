/*
 * Appends a string and a char, then returns the char offset positions from the end; offset 1 gives
 * that char.
 */
package thirdparty.charappend;

public final class StringAppendAndPeek {
    public final static char appendStringAndCharAt(StringBuilder builder, String str, char ch, int offset) {
        builder.append(str);
        builder.append(ch);
        return builder.charAt(builder.length() - offset);
    }
}
