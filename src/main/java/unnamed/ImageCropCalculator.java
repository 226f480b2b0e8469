/*
 * Strategy interface that chooses an image dimension from a crop config, an image and a list of
 * candidate sizes.
 */
package unnamed;

import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.utils.ImageCropConfig;

import java.util.List;

public interface ImageCropCalculator {
    ImageDimension calculateDimension(ImageCropConfig config, Image image, List sizes);
}
