/*
 * Contract for a collection of OptionItem entries, with bulk add, removal by string key and an
 * emptiness check.
 */
package unnamed;

public interface ItemRegistry {
    void addAll(OptionItem... optionItems);

    boolean isEmpty();

    void remove(String key);
}
