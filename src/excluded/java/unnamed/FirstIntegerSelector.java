/*
 * Picks a width from a supported list for an image. A non-empty list yields the Integer returned
 * by CollectionsKt.t0, and an empty list yields null.
 */
package unnamed;

import com.peltador.android.api.cms.Image;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstIntegerSelector implements WidthProvider {
    @Override
    public Integer selectFirst(List list, Image image) {
        Intrinsics.checkNotNullParameter(list, "supportedImageWidths");
        // The image is only null-checked and plays no part in the choice.
        Intrinsics.checkNotNullParameter(image, "image");
        Integer result;
        if (!((Collection) list).isEmpty()) {
            result = (Integer) CollectionsKt.t0(list);
        } else {
            result = null;
        }

        return result;
    }
}
