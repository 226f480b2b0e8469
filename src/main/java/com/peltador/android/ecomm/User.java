/*
 * User inside a registration reply; the JSON key id maps to regiId.
 */
package com.peltador.android.ecomm;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    public String regiId;
    public String email;

}
