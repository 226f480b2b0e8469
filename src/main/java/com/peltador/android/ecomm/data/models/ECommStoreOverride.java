/*
 * Serializable base for a store override. Each text attribute defaults to an empty string and type
 * defaults to "sub", and subclasses may replace any of these.
 */
package com.peltador.android.ecomm.data.models;

import java.io.Serializable;

public abstract class ECommStoreOverride implements Serializable {

    public String title() {
        return "";
    }

    public String description() {
        return "";
    }

    public String getActionText(){
        return "";
    }

    public String getTrial(){
        return "";
    }

    public String getPromoUrl(){
        return "";
    }

    public String type(){
        return "sub";
    }
}
