/*
 * Appends a class's fully qualified name and one char, returning the same builder for chaining.
 */
package thirdparty.charappend;

public final class ClassNameAppender {
    public final static StringBuilder appendClassNameAndChar(Class className, StringBuilder builder, char ch) {
        builder.append(className.getName());
        builder.append(ch);
        return builder;
    }
}
