/*
 * Message builder whose constructor ignores its argument and passes l0.w() to the superclass.
 */
package unnamed;

public final class CastSessionBridge extends LiteMessageBuilder implements LiteMessageAccessor {

    public CastSessionBridge(BuilderMarker castSession) {
        super(com.google.android.gms.internal.cast.l0.w());
    }
}
