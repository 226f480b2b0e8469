/*
 * Provider that returns the delegate's current view on every get call; getView does the same with
 * a typed return.
 */
package unnamed;

import android.view.View;

public final class ViewFactory implements InstanceFactory {
   public final Context4 delegate;

   public ViewFactory(Context4 delegate) {
      this.delegate = delegate;
   }

   public static ViewFactory create(Context4 delegate) {
      return new ViewFactory(delegate);
   }

   public final View getView() {
      return this.delegate.getView();
   }

   @Override
   public final Object get() {
      return this.delegate.getView();
   }
}
