/*
 * Turns keyframed shape data into a Path for a given progress. It interpolates between the start
 * and end shapes, passes the result through the shape modifiers, and writes it into a reused Path.
 * When a value callback is set, it also converts both keyframe shapes to paths and returns
 * whatever the callback computes.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseBrush {
   public List shapeModifiers;
   public final ShapeData interpolatedShape = new ShapeData();
   public final Path resultPath;
   public Path startPath;
   public Path endPath;

   public ShapeKeyframeAnimation(List keyframes) {
      super(keyframes);
      this.resultPath = new Path();
   }

   public void setShapeModifiers(List shapeModifiers) {
      this.shapeModifiers = shapeModifiers;
   }

   @Override
   public Path getValue(DrawScope drawScope, float climateType) {
      ShapeData startShape = (ShapeData)drawScope.startValue;
      ShapeData endShape = (ShapeData)drawScope.endValue;
      // A missing end shape interpolates the start shape with itself, so the shape stays fixed.
      this.interpolatedShape.interpolateBetween(startShape, endShape == null ? startShape : endShape, climateType);
      ShapeData modifiedShape = this.interpolatedShape;
      List modifiers = this.shapeModifiers;
      if (modifiers != null) {
         // Modifiers are applied from last to first.
         for(int index = modifiers.size() - 1; index >= 0; --index) {
            modifiedShape = ((Transformer2)this.shapeModifiers.get(index)).transform(modifiedShape);
         }
      }

      // resultPath is the same object on every call, so the next call overwrites a Path returned
      // earlier.
      MathUtils.toPath(modifiedShape, this.resultPath);
      if (this.valueCallback == null) {
         return this.resultPath;
      } else {
         // Both paths are allocated together the first time the callback is used, then reused.
         if (this.startPath == null) {
            this.startPath = new Path();
            this.endPath = new Path();
         }

         MathUtils.toPath(startShape, this.startPath);
         if (endShape != null) {
            MathUtils.toPath(endShape, this.endPath);
         }

         ShaderBuilder callback = this.valueCallback;
         float startFrame = drawScope.startFrame;
         float endFrame = drawScope.endFrame;
         Path start = this.startPath;
         // With no end shape, endPath is not refreshed, so start is passed for both ends.
         Path end = endShape == null ? start : this.endPath;
         float linearProgress = this.getLinearProgress();
         float progress = this.getProgress();
         return (Path)callback.compute(startFrame, endFrame, start, end, climateType, linearProgress, progress);
      }
   }
}
