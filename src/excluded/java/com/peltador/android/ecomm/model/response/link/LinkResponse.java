/*
 * Parsed link reply: success needs a subscription id inside data; without meta the error code is
 * -1 and the message empty.
 */
package com.peltador.android.ecomm.model.response.link;

public class LinkResponse {

    public DataResp data;
    public Meta meta;

    public int getErrorCode() {
        return meta != null ? meta.code : -1;
    }

    public String getErrorMessage() {
        return meta != null ? meta.msg : "";
    }

    public boolean isSuccess() {
        return data != null && data.subscriptionId != null;
    }

}
