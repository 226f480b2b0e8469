/*
 * Narrows RxJava's Function to a raw Object-to-Object apply that declares no checked exceptions.
 */
package unnamed;

import io.reactivex.functions.Function;

/**
 * @see io.reactivex.functions.Function
 */
public interface RxObjectFunction extends Function {
    @Override
    Object apply(Object obj);
}
