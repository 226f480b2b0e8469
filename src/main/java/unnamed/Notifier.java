/*
 * One-method interface whose onEvent takes no arguments and returns nothing.
 */
package unnamed;

public interface Notifier {

    void onEvent();
}
