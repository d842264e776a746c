/*
 * Appends an object, a char, a string and a char to the builder in that order, in place.
 */
package thirdparty.charappend;

public final class ObjectStringAppender {
    public final static void appendFourParts(StringBuilder builder, Object p1, char p2, String p3, char p4) {
        builder.append(p1);
        builder.append(p2);
        builder.append(p3);
        builder.append(p4);
    }
}
