/*
 * Handler subclass exposing the Looper-only and Looper-plus-Handler.Callback constructors, each
 * passed straight to android.os.Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler
{
	public CallbackHandler(Looper looper, Handler.Callback callback)
	{
		super(looper, callback);
	}

	public CallbackHandler(Looper looper)
	{
		super(looper);
	}
}
