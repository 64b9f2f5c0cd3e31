/*
 * Holds three int identifiers; the static block assigns each one exactly once.
 */
package app.ids.one;

public abstract class IdsBatchOne {

    public static final int firstId;

    public static final int secondId;

    public static final int thirdId;

    static {
        firstId = 2131296481;
        secondId = 2131297213;
        thirdId = 2131297302;
    }

}
