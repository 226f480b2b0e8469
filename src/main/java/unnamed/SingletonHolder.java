/*
 * Class with one shared instance, created when the class is initialized.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
}
