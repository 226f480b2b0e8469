/*
 * Contract for image sizing: it maps an image and a size to an ImageDimension and exposes width,
 * height, maximum width and height, and padding as ints.
 */
package unnamed;

import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.ImageDimension;

public interface ImageDimensionProvider {
   ImageDimension getDimension(Image image, int size);

   int getHeight();

   int getMaxHeight();

   int getMaxWidth();

   int getPadding();

   int getWidth();
}
