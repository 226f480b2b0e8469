/*
 * Provides one shared zero-valued IntState and a factory that returns a new one on each call.
 */
package unnamed;

public abstract class ConstantHolder2 {

    public static final IntState DEFAULT = new IntState(0);

    public static final IntState createDefault() {
        return new IntState(0, 1, null);
    }

}
