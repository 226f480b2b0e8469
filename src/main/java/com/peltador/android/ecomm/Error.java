/*
 * Gson-mapped error carrying the result_code and result_message JSON fields as strings.
 */
package com.peltador.android.ecomm;

import com.google.gson.annotations.SerializedName;

public class Error {
    @SerializedName("result_code")
    public String resultCode;

    @SerializedName("result_message")
    public String resultMessage;
}
