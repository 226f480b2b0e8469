package com.peltador.android.subauth.data.response.lire;

import com.google.common.base.Optional;

/**
 * One entry of a LIRE response's meta errors: the error code, its text and, when the server sends
 * one, the address of a page that explains it.
 */
public class Error {
    private Integer code;

    private String text;

    private String errorUri;

    public Integer getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public Optional<String> getErrorUri() {
        return Optional.fromNullable(errorUri);
    }
}
