/*
 * Holds two int identifiers, set once when the class initializes.
 */
package app.ids.five;

public abstract class IdsBatchFive {

    public static final int firstId;

    public static final int secondId;

    static {
        // Assigned in the static block, so callers read the values at runtime instead of inlining
        // them.
        firstId = 2131297160;
        secondId = 2131297281;
    }

}
