/*
 * Reports whether a coil image request has at least one transformation, by checking that its
 * transformation list is non-empty.
 */
package unnamed;

import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;
import java.util.Collection;

public abstract class ListEmptinessChecks {
    public static final boolean hasTransformations(ImageRequest imageRequest) {
        return !((Collection) ImageRequestsKt.getTransformations(imageRequest)).isEmpty();
    }
}
