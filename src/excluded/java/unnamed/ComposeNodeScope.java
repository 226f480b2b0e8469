/*
 * Abstract Composer whose subclasses supply a node scope's behaviour, and this class enforces no
 * state or call order. It declares queries on attachment, readiness and disposal, and calls to
 * pause, resume, stop, reset and dispose the scope. It also declares composition work that takes a
 * measure policy map, a content function and a measurer.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeScope implements Composer
{
    public abstract SlotHandle createSlot(Object obj);
    public abstract void dispose();
    public abstract List getChildren();
    public abstract ConstraintsHolder getConstraints();
    public abstract RecomposeScope getNode();
    public abstract PlaceableHolder getPlaceable();
    public abstract boolean isAttached();
    public abstract boolean isDisposed();
    public abstract boolean isReady();
    public abstract void onResume();
    public abstract void pause();
    public abstract void remove(MeasurePolicyMap v);
    public abstract void reset();
    public abstract void runOnDispose(Function0 v);
    public abstract void scheduleComposition(MeasurePolicyMap v, Function2 u, Measurer w);
    public abstract void stop();
    public abstract boolean tryMove(RecomposeScope v, Object w);
    public abstract boolean tryUpdate(MeasurePolicyMap v, Measurer w);
}
