package com.peltador.android.comments.writenewcomment;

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

public abstract class Hilt_WriteNewCommentActivity extends t00 implements ke7 {
    /**
     * Volatile so the double-checked locking below shows the finished instance to other threads.
     */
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
        // This stays null unless the application implements ke7, so onDestroy must tolerate null.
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
                // The second check under the lock keeps concurrent first callers from creating two
                // q9 instances.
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

    Hilt_WriteNewCommentActivity() {
        _initHiltInternal();
    }

    Hilt_WriteNewCommentActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred to the context-available callback rather than the constructor.
        addOnContextAvailableListener(new ldc() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WriteNewCommentActivity.this.inject();
            }
        });
    }

    protected void inject() {
        // The flag makes later calls no-ops. It is not guarded by a lock.
        if (!this.injected) {
            this.injected = true;
            ((WriteNewCommentActivity_GeneratedInjector) generatedComponent()).injectWriteNewCommentActivity((WriteNewCommentActivity) dvj.a(this));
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
