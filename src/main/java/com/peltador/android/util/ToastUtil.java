package com.peltador.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short toasts with the application context, from any thread (they are posted to the main
 * thread). {@link #init(Context)} must run once before {@link #getInstance()}.
 */
public final class ToastUtil {

    private static ToastUtil instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ToastUtil init(Context context) {
        if (instance == null) {
            instance = new ToastUtil(context);
        }
        return instance;
    }

    public static synchronized ToastUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ToastUtil.init(Context) has not run");
        }
        return instance;
    }

    public void show(int resId) {
        show(context.getString(resId));
    }

    public void show(final CharSequence text) {
        mainHandler.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    public void showToast(int resId) {
        show(resId);
    }
}
