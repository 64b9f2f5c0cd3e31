/*
 * Holds one int identifier, assigned once during static class initialization.
 */
package app.ids.four;

public abstract class IdsBatchFour {

    public static final int resourceId;

    static {
        resourceId = 2131297299;
    }

}
