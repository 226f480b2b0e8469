/*
 * Builder that ignores its marker argument and passes y.w() to BuilderBase.
 */
package unnamed;

import com.google.android.gms.internal.cast.y;

public final class DefaultFieldHolder extends BuilderBase implements ServiceProvider2 {
   public DefaultFieldHolder(CastAccessMarker marker) {
      super(y.w());
   }
}
