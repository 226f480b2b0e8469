/*
 * Holds, in final fields, a stroke's name, color and opacity sources, animatable width and hidden
 * flag, and exposes them through getters. toContent turns the model into drawable content by
 * building a ShapeStrokeContent from the drawable, the layer and this model. A new content object
 * is created on every call.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeStroke implements ContentModel {
   public final ListDataSource color;
   public final boolean hidden;
   public final String name;
   public final ListDataSource opacity;
   public final AnimatableTransformModel width;

   public ShapeStroke(String name, ListDataSource color, ListDataSource opacity, AnimatableTransformModel width, boolean hidden) {
      this.name = name;
      this.color = color;
      this.opacity = opacity;
      this.width = width;
      this.hidden = hidden;
   }

   public ListDataSource getColor() {
      return this.color;
   }

   public String getName() {
      return this.name;
   }

   public ListDataSource getOpacity() {
      return this.opacity;
   }

   public AnimatableTransformModel getWidth() {
      return this.width;
   }

   public boolean isHidden() {
      return this.hidden;
   }

   @Override
   public ContentItem toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
      return new ShapeStrokeContent(drawable, layer, this);
   }
}
