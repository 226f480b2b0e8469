/*
 * Abstract named accessor that reads and writes one float value on a target object.
 */
package unnamed;

public abstract class FloatProperty {
    public final String name;

    public FloatProperty(String str) {
        this.name = str;
    }

    public abstract float getValue(Object obj);

    public abstract void setValue(Object obj, float f);
}
