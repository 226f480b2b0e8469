/*
 * Singleton function that converts each TypeNode argument with SnapshotConverter; any other
 * argument type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class SnapshotMapper implements Function1 {
    public static final SnapshotMapper INSTANCE = new SnapshotMapper();

    @Override
    public Object invoke(Object typeNode) {
        return SnapshotConverter.convert((TypeNode) typeNode);
    }
}
