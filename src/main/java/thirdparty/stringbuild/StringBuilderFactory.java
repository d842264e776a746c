/*
 * Creates a new builder starting with the given text; a null argument appends the text null.
 */
package thirdparty.stringbuild;

public final class StringBuilderFactory {
    public final static StringBuilder createBuilder(String initial) {
        final StringBuilder builder = new StringBuilder();
        builder.append(initial);
        return builder;
    }
}
