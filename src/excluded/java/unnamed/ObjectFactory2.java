/*
 * Function type whose create maps any input object to an ObservableFuture.
 */
package unnamed;

public interface ObjectFactory2 extends BaseFunction {
    ObservableFuture create(Object input);
}
