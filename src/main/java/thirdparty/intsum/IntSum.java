/*
 * Adds four ints with ordinary int arithmetic, so overflow wraps around silently.
 */
package thirdparty.intsum;

public final class IntSum {
    public final static int sum(int int1, int int2, int int3, int int4) {
        return int1 + int2 + int3 + int4;
    }
}
