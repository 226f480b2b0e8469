/*
 * Turns a binder object into the tester-creator interface. A null binder stays null, an in-process
 * stub is reused, and any other binder gets a new stub wrapped around it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class OutOfContextTesterCreatorConverter implements OutOfContextCreatorFactory {
    public static final OutOfContextTesterCreatorConverter INSTANCE = new OutOfContextTesterCreatorConverter();

    public OutOfContextTesterCreatorConverter() {
    }

    @Override
    public final Object convert(Object obj) {
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the local implementation only when the binder lives in this
        // process and was registered under this exact descriptor string. In every other case the
        // code falls through to a new wrapper.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        if (localInterface instanceof OutOfContextTesterStub) {
            return (OutOfContextTesterStub) localInterface;
        }
        return new OutOfContextTesterStub(iBinder);
    }
}
