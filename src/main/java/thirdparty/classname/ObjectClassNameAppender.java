/*
 * Appends the object's runtime class name and returns the builder's full content, not only the
 * name.
 */
package thirdparty.classname;

public final class ObjectClassNameAppender {
    public final static String appendClassName(Object self, StringBuilder builder) {
        builder.append(self.getClass().getName());
        final String className = builder.toString();
        return className;
    }

}
