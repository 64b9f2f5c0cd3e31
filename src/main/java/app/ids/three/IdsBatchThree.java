/*
 * Holds one int identifier, fixed by a static initializer block.
 */
package app.ids.three;

public abstract class IdsBatchThree {

    public static final int resourceId;

    static {
        resourceId = 2131297300;
    }

}
