package com.peltador.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.peltador.android.NYTApplication;
import com.peltador.android.config.ConfigProvider;

import java.io.Serializable;

/**
 * Has no instance state. Every getter reads NYTApplication.context or ConfigProvider at call time,
 * so a deserialized copy behaves like a new one.
 */
public class Resources implements Serializable {

    private static final long serialVersionUID = 1L;

    public String getWalEndpoint() {
        return ConfigProvider.getInstance().getWalEndpoint();
    }

    public String getString(int id){
        return NYTApplication.context.getResources().getString(id);
    }

    public boolean getBoolean(int id){
        return NYTApplication.context.getResources().getBoolean(id);
    }

    public Bitmap getBitmap(int id){
        return BitmapFactory.decodeResource(NYTApplication.context.getResources(), id);
    }
}
