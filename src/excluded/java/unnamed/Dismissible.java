/*
 * Interface joining two contracts and adding a check for whether the object was dismissed.
 */
package unnamed;

public interface Dismissible extends BaseContract, MixinContract {
    boolean isDismissed();
}
