/*
 * Checked exception that keeps a query string next to its message, readable through
 * getQueryString.
 */
package com.peltador.android.exception;

public class FeedIndexUnavailableException extends Exception {
    private String queryString;

    public FeedIndexUnavailableException(String message, String queryString) {
        super(message);
        this.queryString = queryString;
    }

    public String getQueryString() {
        return queryString;
    }

}
