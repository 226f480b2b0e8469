/*
 * Wraps a ViewModelOwner as a Kotlin Function0 whose invoke returns ViewModelOwner.provideValue
 * for the stored owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class OwnerValueProvider implements Function0 {
    public final ViewModelOwner owner;

    public OwnerValueProvider(ViewModelOwner ownerVar) {
        this.owner = ownerVar;
    }

    @Override
    public Object invoke() {
        return ViewModelOwner.provideValue(this.owner);
    }
}
