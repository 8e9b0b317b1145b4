package c1;

import c5.l0_2;

/**
 * Stand-in for the bundled library's accessor of its singleton.
 */
public final class b_2 {
    public static l0_2 g() {
        return l0_2.F;
    }
}
