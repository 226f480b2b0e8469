/*
 * Forwards events to one Callbacks listener only when the element unwrapped from the holder is an
 * instance of the configured class. Every handler takes the same steps: unwrap the holder, test it
 * against type, then cast it and call the matching listener method with any extra value. Events
 * for other types, or when the listener is null, are dropped silently.
 */
package unnamed;

public final class TypedEventForwarder extends BaseForwarder {
    public final Callbacks listener;
    /**
     * Used both as the filter and for the cast; Class.isInstance is false for null, so a null
     * element never reaches the listener.
     */
    public final Class type;

    public TypedEventForwarder(Callbacks listener, Class type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public final void onFlagEvent(Holder holder, boolean value) {
        // The unwrapped object is cast to Element before the type test, so a holder around a
        // non-Element throws ClassCastException here even if type would reject it.
        Element model = (Element)Holders.unwrap(holder);
        if (this.type.isInstance(model)) {
            Callbacks l = this.listener;
            if (l != null) {
                Object typed = this.type.cast(model);
                l.onFlag((Element)typed, value);
            }

        }
    }

    @Override
    public final Holder createHolder() {
        // Holders built here carry the listener rather than an element.
        return Holders.wrap(this.listener);
    }

    @Override
    public final void onAltEvent(Holder holder) {
        Element model = (Element)Holders.unwrap(holder);
        if (this.type.isInstance(model)) {
            Callbacks l = this.listener;
            if (l != null) {
                Object typed = this.type.cast(model);
                l.onAlt((Element)typed);
            }

        }
    }

    @Override
    public final void onIndexedEvent(Holder holder, int value) {
        Element model = (Element)Holders.unwrap(holder);
        if (this.type.isInstance(model)) {
            Callbacks l = this.listener;
            if (l != null) {
                Object typed = this.type.cast(model);
                l.onIndexed((Element)typed, value);
            }

        }
    }

    @Override
    public final void onTextEvent(Holder holder, String text) {
        Element model = (Element)Holders.unwrap(holder);
        if (this.type.isInstance(model)) {
            Callbacks l = this.listener;
            if (l != null) {
                Object typed = this.type.cast(model);
                l.onText((Element)typed, text);
            }

        }
    }

    @Override
    public final void onValueEvent(Holder holder, int value) {
        Element model = (Element)Holders.unwrap(holder);
        if (this.type.isInstance(model)) {
            Callbacks l = this.listener;
            if (l != null) {
                Object typed = this.type.cast(model);
                l.onValue((Element)typed, value);
            }

        }
    }

    @Override
    public final void onCodeEvent(Holder holder, int code) {
        Element model = (Element)Holders.unwrap(holder);
        if (this.type.isInstance(model)) {
            Callbacks l = this.listener;
            if (l != null) {
                Object typed = this.type.cast(model);
                l.onCode((Element)typed, code);
            }

        }
    }

    @Override
    public final void onNamedEvent(Holder holder, String name) {
        Element model = (Element)Holders.unwrap(holder);
        if (this.type.isInstance(model)) {
            Callbacks l = this.listener;
            if (l != null) {
                Object typed = this.type.cast(model);
                l.onNamed((Element)typed, name);
            }

        }
    }

    @Override
    public final void onCountEvent(Holder holder, int count) {
        Element model = (Element)Holders.unwrap(holder);
        if (this.type.isInstance(model)) {
            Callbacks l = this.listener;
            if (l != null) {
                Object typed = this.type.cast(model);
                l.onCount((Element)typed, count);
            }

        }
    }

    @Override
    public final void onSimpleEvent(Holder holder) {
        Element model = (Element)Holders.unwrap(holder);
        if (this.type.isInstance(model)) {
            Callbacks l = this.listener;
            if (l != null) {
                Object typed = this.type.cast(model);
                l.onSimple((Element)typed);
            }

        }
    }
}
