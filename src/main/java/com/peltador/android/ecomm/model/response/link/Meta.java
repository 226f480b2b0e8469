/*
 * Status part of a link reply: a numeric code and message, read by LinkResponse.
 */
package com.peltador.android.ecomm.model.response.link;

public class Meta {

    public int code;
    public String msg;

}
