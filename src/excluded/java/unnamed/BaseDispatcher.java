/*
 * Abstract contract for a dispatcher that tracks DispatchEntry items, takes scheduling and
 * invalidation requests, and applies queued work through an Applier with an ObjectList. Every
 * method is abstract, so subclasses supply all of the behaviour.
 */
package unnamed;

import androidx.collection.ObjectList;

public abstract class BaseDispatcher {
    public abstract void attach(DispatchEntry i);

    public abstract void update(DispatchEntry i, DispatchPayload j);

    public abstract void flush();

    public abstract DispatchResult apply(Applier applier, androidx.collection.ObjectList objectList);

    public abstract boolean invalidate(int i, Composition composition);

    public abstract void clear();

    public abstract boolean schedule(RecomposeScope scope);

    public abstract boolean isEmpty();

    public abstract void detach();

    public abstract void remove(DispatchEntry i);
}
