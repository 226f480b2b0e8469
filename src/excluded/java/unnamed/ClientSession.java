/*
 * Abstract session that takes a listener, hands out a remote stub (which can throw
 * RemoteException), reports whether it is connected and disconnects.
 */
package unnamed;

import android.os.RemoteException;

public abstract class ClientSession
{
    public abstract void setListener(final SuspendListener p0);
    
    public abstract RemoteStub getStub() throws RemoteException;
    
    public abstract boolean isConnected();
    
    public abstract void disconnect();
}
