/*
 * Runnable that, when run, sends a stored code and Payload2 pair, with a listener, to the current
 * session of a dispatcher's handler.
 */
package unnamed;

import android.util.Pair;

public final class PostTask
    implements Runnable
{

    public final Callback3 listener;
    public final Pair payload;
    public final Dispatcher2 service;

    public PostTask(Dispatcher2 dispatcher2, Pair pair, Callback3 callback3)
    {
        service = dispatcher2;
        payload = pair;
        listener = callback3;
    }

    @Override
    public final void run()
    {
        Pair pair = payload;
        // first must be a non-null Integer and second a Payload2, or run throws.
        int i = ((Integer)pair.first).intValue();
        Payload2 payload2 = (Payload2)pair.second;
        service.handler.getSession().dispatch(i, payload2, listener);
    }
}
