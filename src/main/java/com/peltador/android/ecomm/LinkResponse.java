/*
 * Link response with meta and data parts; success means a subscription id came back, and the error
 * code is -1 when meta is missing.
 */
package com.peltador.android.ecomm;

public class LinkResponse {
    public Meta meta;
    public DataResp data;

    public int getErrorCode() {
        return meta != null ? meta.code : -1;
    }

    public boolean isSuccess() {
        return data != null && data.subscriptionId != null;
    }
}
