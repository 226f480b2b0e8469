/*
 * Applies an image load outcome to a TransitionTarget: a SuccessResult sends its image to
 * onSuccess, and an ErrorResult2 sends its image to onError. The nested Factory pairs a target
 * with a result for each transition.
 */
package unnamed;

public final class ImageRenderer implements Transition2 {
   public final TransitionTarget renderer;
   public final ImageSource2 state;

   public ImageRenderer(TransitionTarget renderer, ImageSource2 state) {
      this.renderer = renderer;
      this.state = state;
   }

   @Override
   public void transition() {
      ImageSource2 result = this.state;
      if (result instanceof SuccessResult) {
         this.renderer.onSuccess(((SuccessResult)result).getImage());
      } else if (result instanceof ErrorResult2) {
         this.renderer.onError(((ErrorResult2)result).getImage());
      } else {
         // Any other ImageSource2 type reaches ExhaustiveGuard.noBranchMatched, so a new result
         // type needs its own branch here.
         ExhaustiveGuard.noBranchMatched();
      }
   }

   public static final class Factory implements Transition2.TransitionFactory {
      @Override
      public Transition2 create(TransitionTarget target, ImageSource2 result) {
         return new ImageRenderer(target, result);
      }
   }
}
