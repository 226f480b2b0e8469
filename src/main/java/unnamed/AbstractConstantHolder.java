/*
 * Abstract base whose constructor takes an EmptyBase without storing it; DEFAULT_VALUE is 0.
 */
package unnamed;

public abstract class AbstractConstantHolder {
    
    public static final int DEFAULT_VALUE = 0;

    public AbstractConstantHolder(EmptyBase base) {
    }

}
