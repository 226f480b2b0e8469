package com.peltador.android.comments.comments;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.c0;

import unnamed.dvj;
import unnamed.ke7;
import unnamed.kt4;
import unnamed.ldc;
import unnamed.nuf;
import unnamed.q9;
import unnamed.t00;

/**
 * Volatile so the double-checked locking in getComponentManager shows the finished instance to
 * other threads.
 */
public abstract class Hilt_ViewingCommentsActivity extends t00 implements ke7 {
    private volatile q9 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private nuf savedStateHandleHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        nuf savedStateHandleHolder = this.savedStateHandleHolder;
        // This is null when the application does not implement ke7, because onCreate then set
        // nothing up.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof ke7) {
            this.savedStateHandleHolder = getComponentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final q9 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // This is checked again under the lock so that two threads passing the first check
                // still create only one q9.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected q9 createComponentManager() {
        return new q9(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    Hilt_ViewingCommentsActivity() {
        _initHiltInternal();
    }

    Hilt_ViewingCommentsActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback instead of running in the
        // constructor.
        addOnContextAvailableListener(new ldc() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ViewingCommentsActivity.this.inject();
            }
        });
    }

    protected void inject() {
        // Repeated calls inject at most once. The flag is not guarded by a lock.
        if (!this.injected) {
            this.injected = true;
            ((ViewingCommentsActivity_GeneratedInjector) generatedComponent()).injectViewingCommentsActivity((ViewingCommentsActivity) dvj.a(this));
        }
    }

    public ke7 componentManager() {
        return getComponentManager();
    }

    @Override
    public c0.c getDefaultViewModelProviderFactory() {
        return kt4.a(this, super.getDefaultViewModelProviderFactory());
    }
}
