package com.peltador.android.messaging.dock;

/**
 * A particular {@link DockState} that tells client that we don't have anything to show for them
 */
public final class EmptyDockState extends DockState {
    /**
     * This is the only instance, since the constructor is private, so emptiness can be checked by
     * identity.
     */
    public static final EmptyDockState INSTANCE = new EmptyDockState();

    private EmptyDockState(){
        // The empty state carries null as its content.
        super(null);
    };
}
