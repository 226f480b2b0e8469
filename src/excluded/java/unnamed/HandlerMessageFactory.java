/*
 * Wraps an Android Handler behind the MessageFactory interface and hands out reusable
 * PooledMessage wrappers around platform Messages. Each obtainMessage variant takes a wrapper from
 * a static pool shared by all instances, binds a newly obtained Message and this factory to it,
 * and returns it. Sending through send or sendMessageAtFrontOfQueue posts the Message and then
 * puts the wrapper back into the pool. The remaining methods delegate straight to the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class HandlerMessageFactory implements MessageFactory {
    public final Handler handler;

    public HandlerMessageFactory(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean hasMessages(int i) {
        // A what value of 0 fails the argument check before the handler is queried; removeMessages
        // applies the same rule.
        Assertions2.checkArgument(i != 0);
        return this.handler.hasMessages(i);
    }

    @Override
    public void removeCallbacksAndMessages(Object obj) {
        this.handler.removeCallbacksAndMessages(obj);
    }

    @Override
    public void removeMessages(int i) {
        Assertions2.checkArgument(i != 0);
        this.handler.removeMessages(i);
    }

    @Override
    public MessageFactory.MessageHandle obtainMessage(int i) {
        return obtain().init(this.handler.obtainMessage(i), this);
    }

    @Override
    public MessageFactory.MessageHandle obtainMessageWithArgs(int i, int i2, int i3) {
        return obtain().init(this.handler.obtainMessage(i, i2, i3), this);
    }

    @Override
    public MessageFactory.MessageHandle obtainMessageWithArgsAndObject(int i, int i2, int i3, Object obj) {
        return obtain().init(this.handler.obtainMessage(i, i2, i3, obj), this);
    }

    @Override
    public MessageFactory.MessageHandle obtainMessageWithObject(int i, Object obj) {
        return obtain().init(this.handler.obtainMessage(i, obj), this);
    }

    @Override
    public boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    @Override
    public boolean sendEmptyMessageAtTime(int i, long j) {
        return this.handler.sendEmptyMessageAtTime(i, j);
    }

    @Override
    public boolean sendMessageAtFrontOfQueue(MessageFactory.MessageHandle messageHandle) {
        // Only PooledMessage handles are accepted; any other implementation fails the cast.
        return ((PooledMessage) messageHandle).sendAtFront(this.handler);
    }

    @Override
    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override
    public Looper getLooper() {
        return this.handler.getLooper();
    }

    public static final class PooledMessage implements MessageFactory.MessageHandle {
        public Message message;
        public HandlerMessageFactory owner;

        public boolean sendAtFront(Handler handler) {
            // After sending, the wrapper is reset and pooled, so the caller must not use this
            // handle again; a second send fails checkNotNull because message is then null.
            boolean sendMessageAtFrontOfQueue = handler.sendMessageAtFrontOfQueue((Message) Assertions2.checkNotNull(this.message));
            reset();
            return sendMessageAtFrontOfQueue;
        }

        @Override
        public void send() {
            ((Message) Assertions2.checkNotNull(this.message)).sendToTarget();
            reset();
        }

        public PooledMessage init(Message message, HandlerMessageFactory handlerMessageFactory) {
            this.message = message;
            this.owner = handlerMessageFactory;
            return this;// 自分自身を返すということ。
        }

        /**
         * Clearing message and owner before pooling stops pooled wrappers from keeping references
         * to a sent Message and its factory.
         */
        public final void reset() {
            this.message = null;
            this.owner = null;
            HandlerMessageFactory.release(this);
        }

        public PooledMessage() {
        }
    }

    /*
     * メッセージをリストに追加して再利用する
     */
    public static final List<PooledMessage> messagePool = new ArrayList(50);

    /**
     * Synchronized on the static pool so concurrent callers don't corrupt the list. It takes from
     * the end so removal shifts no elements, and it creates a new wrapper when the pool is empty.
     */
    public static PooledMessage obtain() {
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                return new PooledMessage();
            }
            return messagePool.remove(messagePool.size() - 1);
        }
    }

    public static void pool(PooledMessage pooledMessage) {
        synchronized (messagePool) {
            // Wrappers beyond 50 are dropped and left to garbage collection, which bounds the
            // pool.
            if (messagePool.size() < 50) {
                messagePool.add(pooledMessage);
            }
        }
    }

    public static void release(PooledMessage pooledMessage) {
        pool(pooledMessage);
    }
}
