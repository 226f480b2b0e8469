/*
 * Mutable holder for an effect's type, invocation kind, item list and a container set later
 * through setContainer. type must be non-null (getClass checks it), while invocationKind may be
 * null. The item list starts empty with room for one element, and getItems returns that same list,
 * so callers add items in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.km.KmEffectInvocationKind;
import kotlin.reflect.jvm.internal.impl.km.KmEffectType;

public final class EffectBuilder {
    public EffectContainer container;
    public KmEffectInvocationKind invocationKind;
    public final List items;
    public KmEffectType type;

    public EffectBuilder(KmEffectType type, KmEffectInvocationKind invocationKind) {
        type.getClass();
        this.type = type;
        this.invocationKind = invocationKind;
        this.items = new ArrayList(1);
    }

    public final List getItems() {
        return this.items;
    }

    public final void setContainer(EffectContainer container) {
        this.container = container;
    }
}
