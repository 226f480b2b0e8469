/*
 * Exposes SettingsController.handleCache as a Function1, casting each argument to Cache2 and
 * passing it with the stored owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DelegatingFunction implements Function1 {
    public final SettingsController owner;

    public DelegatingFunction(SettingsController owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        return SettingsController.handleCache(this.owner, (Cache2) obj);
    }
}
