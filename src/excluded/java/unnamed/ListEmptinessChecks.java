package unnamed;

import java.util.Collection;

public abstract class ListEmptinessChecks {
    public static final boolean hasTransformations(ImageRequest imageRequest) {
        return !((Collection) ImageRequestExtensions.getTransformations(imageRequest)).isEmpty();
    }
}
