/*
 * Tests whether an Integer equals a fixed expected value. Kind picks among nested branches that
 * all make the same comparison, so every kind gives the same answer.
 */
package app.callbacks;

import java.util.function.Predicate;

/**
 * Predicate matching an Integer against an expected value.
 */
public final class IntMatchPredicate implements Predicate<Integer> {

    public final int kind;
    public final int expected;

    public IntMatchPredicate(int expected, int kind) {
        this.kind = kind;
        this.expected = expected;
    }

    @Override
    public boolean test(Integer s) {
        switch (this.kind) {
            case 0:

                switch (this.kind) {
                    case 0:
                        // s is unboxed for ==, so numeric values are compared, and a null argument
                        // throws NullPointerException.
                        if (s == expected) {
                            return true;
                        } else return false;
                    default:
                        if (s == expected) {
                            return true;
                        } else return false;
                }
            default:

                switch (this.kind) {
                    case 0:
                        if (s == expected) {
                            return true;
                        } else return false;
                    default:
                        if (s == expected) {
                            return true;
                        } else return false;
                }
        }
    }
}
