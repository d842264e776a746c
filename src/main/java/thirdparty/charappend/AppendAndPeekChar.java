/*
 * Appends an object and a char, then returns the char k from the end; k of 1 returns that char.
 */
package thirdparty.charappend;

public final class AppendAndPeekChar {
    public final static char appendAndCharAt(StringBuilder builder, Object append, char param, int k) {
        builder.append(append);
        builder.append(param);
        return builder.charAt(builder.length() - k);
    }
}
