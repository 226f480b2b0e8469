/*
 * Puts its fixed key and Consumer2 value into the KeyedTarget it is given and returns that same
 * target, so several appliers can be run on it in turn.
 */
package unnamed;

public final class KeyValueApplier implements Mapper2 {
    public final String key;
    public final Consumer2 value;

    public KeyValueApplier(String key, Consumer2 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        KeyedTarget target = (KeyedTarget) obj;
        target.put(this.key, this.value);
        return target;
    }
}
