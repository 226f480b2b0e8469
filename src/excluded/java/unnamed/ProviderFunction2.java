/*
 * Wraps a Controller as a Kotlin Function0; every invoke passes the stored controller to
 * Controller.provideValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProviderFunction2
    implements Function0
{

    @Override
    public Object invoke()
    {
        return Controller.provideValue(owner);
    }

    public ProviderFunction2(Controller controller)
    {
        owner = controller;
    }

    public final Controller owner;


}
