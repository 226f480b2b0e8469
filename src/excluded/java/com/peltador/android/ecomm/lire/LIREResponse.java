/*
 * Holds the data and meta parts of a parsed response; the error accessors look only at the first
 * entry of the meta error list.
 */
package com.peltador.android.ecomm.lire;

public class LIREResponse {
    private DataResponse data;
    private Meta meta;

    public DataResponse getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * Returns the code of the first error, or null when the error list is null or empty.
     */
    public Integer getErrorCode() {
        return meta.getErrors() != null && !meta.getErrors().isEmpty()
                ? meta.getErrors().get(0).getCode() :
                null;
    }

    public String getErrorText() {
        return meta.getErrors() != null && !meta.getErrors().isEmpty()
                ? meta.getErrors().get(0).getText() :
                null;
    }

}
