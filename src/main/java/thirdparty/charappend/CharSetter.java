/*
 * Overwrites the char n positions from the end; n of 1 replaces the last char.
 */
package thirdparty.charappend;

public final class CharSetter {
    public final static void setCharAtFromEnd(StringBuilder builder, int n, char ch) {
        builder.setCharAt(builder.length() - n, ch);
    }
}
