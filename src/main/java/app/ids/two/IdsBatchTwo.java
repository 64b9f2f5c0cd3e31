/*
 * Holds one int identifier, assigned once when the class initializes.
 */
package app.ids.two;

public abstract class IdsBatchTwo {

    public static final int resourceId;

    static {
        resourceId = 2131297297;
    }

}
