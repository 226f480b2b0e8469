package com.peltador.android.ecomm.ui.util;

import com.google.gson.Gson;

/**
 * An application that hands the ecomm screens its Google store front and its Gson.
 */
public interface EcommApplication {

    GoogleStoreFront getStoreFront();

    Gson getGson();
}
