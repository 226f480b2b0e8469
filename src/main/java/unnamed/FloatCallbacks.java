/*
 * Supplies one shared Function1 that accepts a Float, ignores it and returns Unit, for callers
 * that need a listener that does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FloatCallbacks {



  public static final Function1<Float, Unit> noOpFloatListener = FloatCallbacks::onNoOpFloat;

  public static Unit onNoOpFloat(float value) {


    return Unit.INSTANCE;
  }

  public static final Function1<Float, Unit> getNoOpFloatListener() {

    return noOpFloatListener;

  }

}
