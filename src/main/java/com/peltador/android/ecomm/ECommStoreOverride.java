package com.peltador.android.ecomm;

import java.io.Serializable;

/**
 * A store's override of the product landing texts. Defaults for any attribute a subclass does not
 * override: empty strings for the text fields, and "sub" for type.
 */
public abstract class ECommStoreOverride implements Serializable {

    public String title() {
        return "";
    }

    public String description() {
        return "";
    }

    public String actionText() {
        return "";
    }

    public String trial() {
        return "";
    }

    public String promoUrl() {
        return "";
    }

    public String type() {
        return "sub";
    }
}
