/*
 * Holds one shared ConstantValue, created when the class initializes.
 */
package unnamed;

public abstract class ConstantHolder {

    public static final ConstantValue INSTANCE = new ConstantValue();
}
