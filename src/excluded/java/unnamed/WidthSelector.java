/*
 * Chooses an image width from a list of available widths. selectWidth returns defaultWidth when
 * the list contains it and blockImage has a mediumThreeByTwo440 crop with a URL for which
 * StringsKt.v0 is false. Otherwise it returns CollectionsKt.t0 of candidateWidths for a non-empty
 * list, or null for an empty one. candidateWidths holds the max width, height and padding taken
 * from the constructor's dimensions.
 */
package unnamed;

import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.ImageDimension;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class WidthSelector implements WidthProvider {
    public final int defaultWidth;
    public final ArrayList<Integer> candidateWidths;

    public WidthSelector(ImageDimensionProvider dimensions) {
        this.defaultWidth = dimensions.getWidth();
        this.candidateWidths = CollectionsKt.arrayListOf(dimensions.getMaxWidth(), dimensions.getHeight(), dimensions.getPadding());
    }

    @Override
    public Integer selectWidth(List<Integer> list, Image blockImage) {
        if (isDefaultWidthAvailable(blockImage, list)) {
            return Integer.valueOf(this.defaultWidth);
        }
        return !list.isEmpty() ? (Integer) CollectionsKt.t0(this.candidateWidths) : null;
    }

    public final boolean isDefaultWidthAvailable(Image blockImage, List<Integer> list) {
        String url;
        ImageDimension mediumThreeByTwo440;
        Image.ImageCrop crops = blockImage.getCrops();
        // A null at any step from crops through mediumThreeByTwo440 to url makes the result false.
        boolean z = (crops == null || (mediumThreeByTwo440 = crops.getMediumThreeByTwo440()) == null || (url = mediumThreeByTwo440.getUrl()) == null) ? false : !StringsKt.v0(url);
        return list.contains(Integer.valueOf(this.defaultWidth)) & z;
    }
}
