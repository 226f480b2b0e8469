/*
 * Holds a response's data and meta sections. Each error getter returns absent when the meta error
 * list is null or empty, and otherwise reads only the first error.
 */
package com.peltador.android.subauth.data.response.lire;

import com.google.common.base.Optional;

public class LIREResponse {

    private DataResponse data;

    private Meta meta;

    public DataResponse getData() {
        return data;
    }

    public Optional<Integer> getErrorCode() {
        return meta.getErrors() == null || meta.getErrors().isEmpty()
                ? Optional.absent() : Optional.of(meta.getErrors().get(0).getCode());
    }

    public Optional<String> getErrorText() {
        return meta.getErrors() == null || meta.getErrors().isEmpty()
                ? Optional.absent() : Optional.of(meta.getErrors().get(0).getText());
    }

    /**
     * Returns the first error's own Optional unchanged, so it can be absent even when errors
     * exist.
     */
    public Optional<String> getErrorUri() {
        return meta.getErrors() == null || meta.getErrors().isEmpty()
                ? Optional.absent() : meta.getErrors().get(0).getErrorUri();
    }

    public Meta getMeta() {
        return meta;
    }
}
