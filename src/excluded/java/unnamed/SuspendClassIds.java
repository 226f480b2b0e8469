/*
 * Constants naming the kotlin.suspend package and a class identifier for suspend within the
 * built-ins package, built once at class load.
 */
package unnamed;

import java.util.Objects;

public abstract class SuspendClassIds {
    public static final Cache2 SUSPEND_PACKAGE = new Cache2("kotlin.suspend");
    public static final ClassIdentifier SUSPEND_CLASS_ID = new ClassIdentifier(StandardPackageNames.BUILT_INS_PACKAGE, (DescriptorName) Objects.requireNonNull(DescriptorName.identifier("suspend")));
}
