/*
 * Two shared d_2 instances holding 1 and 2, each equal to any other d_2 built with the same
 * number.
 */
package v0;

public final class k_2 {
    public static final d_2 a = new d_2(1);
    public static final d_2 b = new d_2(2);
}
