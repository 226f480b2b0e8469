/*
 * Shares window-layout updates among listeners grouped by Context. a adds a listener, creating one
 * WindowLayoutMulticaster per context and registering it through d().addWindowLayoutInfoListener
 * the first time that context is seen. b removes a listener and, once a multicaster has no
 * listeners left, unregisters it and forgets its context. Both maps are read and changed only
 * while holding the same lock, so they always agree on which listener belongs to which context.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public class ExtensionWindowLayoutBackend extends ExtensionWindowBackendApi1 {
    /**
     * LinkedHashMap is not thread-safe on its own; every access happens under lock.
     */
    public final Map<Context, WindowLayoutMulticaster> contextToLayoutHelper = new LinkedHashMap();
    /**
     * Reverse lookup that lets b find a listener's multicaster from the listener alone.
     */
    public final Map<WindowLayoutListener, Context> listenerToContext = new LinkedHashMap();
    public final ReentrantLock lock = new ReentrantLock();

    public ExtensionWindowLayoutBackend(WindowLayoutComponent windowLayoutExtension, LayoutConsumerAdapter adapter) {
        super(windowLayoutExtension, adapter);
    }

    @Override
    public void a(Context context, Executor executor, WindowLayoutListener listener) {
        WindowLayoutMulticaster layoutListener;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            WindowLayoutMulticaster contextHelper = this.contextToLayoutHelper.get(context);
            // For a context already seen, only the listener is added, so a context is registered
            // with the extension just once.
            if (contextHelper != null) {
                contextHelper.addListener(listener);
                // Adding the same listener under a second context overwrites its entry here, so b
                // later removes it only from the newer context's multicaster.
                this.listenerToContext.put(listener, context);
            } else {
                layoutListener = new WindowLayoutMulticaster(context);
                this.contextToLayoutHelper.put(context, layoutListener);
                this.listenerToContext.put(listener, context);
                layoutListener.addListener(listener);
                d().addWindowLayoutInfoListener(context, (Consumer) layoutListener);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void b(WindowLayoutListener listener) {
        WindowLayoutMulticaster layoutHelper;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            Context contextForListener = this.listenerToContext.get(listener);
            // An unknown listener, or one whose context has no multicaster, makes this call a
            // no-op.
            if (contextForListener == null || (layoutHelper = this.contextToLayoutHelper.get(contextForListener)) == null) {
                return;
            }
            layoutHelper.removeListener(listener);
            this.listenerToContext.remove(listener);
            // Removing the last listener drops the context entry and unregisters the multicaster,
            // so a later a for this context starts a fresh one.
            if (layoutHelper.isEmpty()) {
                this.contextToLayoutHelper.remove(contextForListener);
                d().removeWindowLayoutInfoListener((Consumer) layoutHelper);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }
}
