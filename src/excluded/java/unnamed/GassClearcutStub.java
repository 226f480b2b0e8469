/*
 * Binder stub registered under the IGassClearcut descriptor. For each known transaction code it
 * reads and discards that call's arguments, checks that the parcel has been fully read, and writes
 * a reply with no exception and no payload.
 */
package unnamed;

import android.os.Parcel;

public abstract class GassClearcutStub
  extends BinderStub
  implements RemoteCallbackInterface
{
  public GassClearcutStub()
  {
    super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
  }
  
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
  {
    switch (code)
    {
    // Unknown codes return false and write nothing to the reply.
    default: 
      return false;
    case 2: 
      // The converted binder and the string are discarded. Reading them only moves the parcel past
      // the arguments before the end check.
      ObjectWrappers.binderHelper.asInterface(data.readStrongBinder());
      data.readString();
      ParcelChecks.checkEnd(data);
      break;
    case 8: 
      ObjectWrappers.binderHelper.asInterface(data.readStrongBinder());
      data.readString();
      data.readString();
      ParcelChecks.checkEnd(data);
      break;
    case 7: 
      data.readInt();
      ParcelChecks.checkEnd(data);
      break;
    case 3: 
      // Code 3 carries no arguments, so it replies without reading anything or checking the parcel
      // end.
      break;
    case 6: 
      data.readInt();
      ParcelChecks.checkEnd(data);
      break;
    case 4: 
      data.createIntArray();
      ParcelChecks.checkEnd(data);
      break;
    case 5: 
      data.createByteArray();
      ParcelChecks.checkEnd(data);
    }
    // Every handled code reaches this point, so its reply holds only the no-exception marker.
    reply.writeNoException();
    return true;
  }
}
