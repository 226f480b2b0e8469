package com.peltador.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.peltador.android.AppConfig;
import com.peltador.android.config.ConfigProvider;

import java.io.Serializable;

/**
 * Has no instance state. Every getter reads the application context (kept by AppConfig) or
 * ConfigProvider at call time, so a deserialized copy behaves like a new one.
 */
public class Resources implements Serializable {

    private static final long serialVersionUID = 1L;

    public String getWalEndpoint() {
        return ConfigProvider.getInstance().getWalEndpoint();
    }

    public String getString(int id){
        return AppConfig.getInstance().getContext().getResources().getString(id);
    }

    public boolean getBoolean(int id){
        return AppConfig.getInstance().getContext().getResources().getBoolean(id);
    }

    public Bitmap getBitmap(int id){
        return BitmapFactory.decodeResource(AppConfig.getInstance().getContext().getResources(), id);
    }
}
