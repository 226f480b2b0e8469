/*
 * Maps a HasPromotionalProperties response plus tracking parameters into an AthleticItem;
 * mapResponse simply delegates to mapResponseSafely. A missing timestamp or byline becomes an
 * empty string, a missing media, image or URL becomes null, and missing sizes become an empty
 * list.
 */
package unnamed;

import java.util.Map;
import java.util.Optional;

import kotlin.collections.CollectionsKt;

public abstract class ResponseMapperKt {
    public static final AthleticItem mapResponse(HasPromotionalProperties r, Map trackingParams) {
        return mapResponseSafely(r, trackingParams);
    }

    public static final AthleticItem mapResponseSafely(HasPromotionalProperties r, Map trackingParams) {
        // Any exception raised while reading the response or building the item is logged, and the
        // method then returns null instead of throwing.
        try {
            // Each Optional chain treats a null at any step as absent. For example, media present
            // but image null gives a null URL and an empty sizes list, while the sizes list itself
            // is passed through CollectionsKt.q0.
            return new AthleticItem(
                    Optional.ofNullable(r.getTimestamp())
                            .map(HasPromotionalProperties.TimestampDto::getText)
                            .orElse(""),
                    Optional.ofNullable(r.getByLine())
                            .map(HasPromotionalProperties.ByLineDto::getText)
                            .orElse(""),
                    r.getTitle(),
                    r.getDescription(),
                    Optional.ofNullable(r.getMedia())
                            .map(HasPromotionalProperties.MediaDto::getImage)
                            .map(ImageData::getUrl)
                            .orElse(null),
                    Optional.ofNullable(r.getMedia())
                            .map(HasPromotionalProperties.MediaDto::getImage)
                            .map(ImageData::getSizes)
                            .map(list -> CollectionsKt.q0((Iterable) list))
                            .orElse(CollectionsKt.emptyList()),
                    trackingParams);
        } catch (Exception e) {
            Logger.logInfoThrowable(e);
            return null;
        }
    }
}
