/*
 * Adapts an Android Handler to the MessageHandler interface. Most methods forward directly. Each
 * obtainMessage variant takes a Handler Message and wraps it in a PooledMessage from a static
 * pool. The pool is shared by all instances, holds at most 50 wrappers and is guarded by
 * synchronizing on the list itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class HandlerWrapper implements MessageHandler {
  public final Handler handler;

  public HandlerWrapper(Handler handler) {
    this.handler = handler;
  }

  @Override
  public final Looper getLooper() {
    return handler.getLooper();
  }

  @Override
  public final HandlerMessage obtainMessage(int what, int arg1, int arg2) {
    PooledMessage message = obtain();
    message.setMessage(handler.obtainMessage(what, arg1, arg2), this);
    return message;
  }

  @Override
  public final boolean sendMessage(HandlerMessage message) {
    // The message must be a PooledMessage, or the cast throws ClassCastException.
    return ((PooledMessage) message).sendTo(handler);
  }

  // The message code is the one given.
  @Override
  public final boolean sendEmptyMessageAtTime(int what, long eventTime) {
    return handler.sendEmptyMessageAtTime(what, eventTime);
  }

  @Override
  public final void removeMessages(int what) {
    handler.removeMessages(what);
  }

  @Override
  public final HandlerMessage obtainMessage(int what, Object obj) {
    PooledMessage message = obtain();
    message.setMessage(handler.obtainMessage(what, obj), this);
    return message;
  }

  // The message code and both arguments are the ones given.
  @Override
  public final HandlerMessage obtainMessage(int what, int arg1, int arg2, Object obj) {
    PooledMessage message = obtain();
    message.setMessage(handler.obtainMessage(what, arg1, arg2, obj), this);
    return message;
  }

  @Override
  public final HandlerMessage obtainMessage(int what) {
    PooledMessage message = obtain();
    message.setMessage(handler.obtainMessage(what), this);
    return message;
  }

  @Override
  public final boolean sendEmptyMessage(int what) {
    return handler.sendEmptyMessage(what);
  }

  @Override
  public final boolean sendEmptyMessageDelayed(int what, int delayMs) {
    // The int delay widens to long for Handler.sendEmptyMessageDelayed.
    return handler.sendEmptyMessageDelayed(what, delayMs);
  }

  @Override
  public final boolean hasMessages(int what) {
    return handler.hasMessages(what);
  }

  @Override
  public final void removeCallbacksAndMessages(Object token) {
    // Passes the token; a null token removes every pending callback and message on the handler.
    handler.removeCallbacksAndMessages(token);
  }

  // The delay is the one given.
  @Override
  public final boolean postDelayed(Runnable runnable, long delayMs) {
    return handler.postDelayed(runnable, delayMs);
  }

  @Override
  public final boolean post(Runnable runnable) {
    return handler.post(runnable);
  }

  @Override
  public final void removeCallbacks(Runnable runnable) {
    handler.removeCallbacks(runnable);
  }

	/**
	 * An initial capacity of 50 matches the cap in recycle, so the list never needs to grow.
	 */
	public static final List messagePool = new ArrayList(50);

	/**
	 * A full pool drops the message and leaves it to garbage collection. The size test and the add
	 * run under one lock, so the cap of 50 holds across threads.
	 */
	public static void recycle(final PooledMessage message)
	{
		final List pool = messagePool;
		synchronized (pool)
		{
			if (pool.size() < 50)
			{
				pool.add(message);
			}
		}
	}

	/**
	 * Reuses the most recently recycled wrapper, or makes a new one with a null argument when the
	 * pool is empty; setMessage then fills it.
	 */
	public static PooledMessage obtain()
	{
		final List list = messagePool;
		synchronized (list)
		{
			if (list.isEmpty())
			{
				return new PooledMessage(null);
			} else {
				return (PooledMessage) list.remove(list.size() - 1);
			}

		}
	}

}
