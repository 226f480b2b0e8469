/*
 * Puts an Android Handler behind HandlerWrapper, mostly by delegating straight to it. The obtain
 * methods return messages wrapped in PooledMessage objects. These come from one static pool that
 * every instance shares, guarded by locking the list. Sending a wrapper through sendToTarget or
 * sendMessageAtFront clears it and returns it to the pool, so a wrapper must not be used after it
 * is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class HandlerMessenger implements HandlerWrapper {
    private static final int POOL_SIZE = 50;
    /**
     * Keeps at most POOL_SIZE idle wrappers; all access locks on this list.
     */
    public static final List pool = new ArrayList(POOL_SIZE);
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    public static void addToPool(HandlerMessenger.PooledMessage message) {
        List messages = pool;
        synchronized (messages) {
            // When the pool is full, the wrapper is dropped and left to the garbage collector.
            if (messages.size() < POOL_SIZE) {
                messages.add(message);
            }
        }
    }

    public static HandlerMessenger.PooledMessage obtainFromPool() {
        List messages = pool;
        HandlerMessenger.PooledMessage message;
        synchronized (messages) {
            // Reuses the most recently returned wrapper, or allocates a new one when the pool is
            // empty.
            message = messages.isEmpty()
                    ? new HandlerMessenger.PooledMessage()
                    : (HandlerMessenger.PooledMessage) messages.remove(messages.size() - 1);
        }
        return message;
    }

    public static void recycle(HandlerMessenger.PooledMessage message) {
        addToPool(message);
    }

    @Override
    public HandlerWrapper.QueuedMessage obtainMessage(int what) {
        // The platform Message comes from the handler, so its target is already this handler.
        return obtainFromPool().setMessage(this.handler.obtainMessage(what), this);
    }

    @Override
    public boolean hasMessages(int what) {
        return this.handler.hasMessages(what);
    }

    @Override
    public HandlerWrapper.QueuedMessage obtainObjectMessage(int what, Object obj) {
        return obtainFromPool().setMessage(this.handler.obtainMessage(what, obj), this);
    }

    @Override
    public void removeCallbacks(Object token) {
        // Android treats a null token as a request to remove every pending callback and message.
        this.handler.removeCallbacksAndMessages(token);
    }

    @Override
    public HandlerWrapper.QueuedMessage obtainArgsMessage(int what, int arg1, int arg2) {
        return obtainFromPool().setMessage(this.handler.obtainMessage(what, arg1, arg2), this);
    }

    @Override
    public Looper getLooper() {
        return this.handler.getLooper();
    }

    @Override
    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override
    public boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    @Override
    public boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    @Override
    public void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    @Override
    public boolean sendMessageAtFront(HandlerWrapper.QueuedMessage message) {
        // Accepts only wrappers created by this class, because the cast fails for any other.
        return ((PooledMessage) message).sendAtFront(this.handler);
    }

    public static final class PooledMessage implements HandlerWrapper.QueuedMessage {
        public Message message;
        public HandlerMessenger messenger;

        public PooledMessage() {}

        @Override
        public void sendToTarget() {
            ((Message) Assertions.checkNotNull(this.message)).sendToTarget();
            this.clearAndRecycle();
        }

        /**
         * Dropping both references stops pooled wrappers from holding on to a sent Message or to
         * this messenger.
         */
        public final void clearAndRecycle() {
            this.message = null;
            this.messenger = null;
            HandlerMessenger.recycle(this);
        }

        public boolean sendAtFront(Handler handler) {
            boolean sent = handler.sendMessageAtFrontOfQueue((Message) Assertions.checkNotNull(this.message));
            this.clearAndRecycle();
            // Returns the handler's result, which was computed before the wrapper was recycled.
            return sent;
        }

        /**
         * Returns this so the obtain methods can take a wrapper from the pool and fill it in one
         * expression.
         */
        public HandlerMessenger.PooledMessage setMessage(Message message, HandlerMessenger messenger) {
            this.message = message;
            this.messenger = messenger;
            return this;
        }
    }
}
