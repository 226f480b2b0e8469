/*
 * Checked exception whose getMessage returns its own message field, not Throwable's.
 */
package com.peltador.android.ad;

public final class AdLoadFailedException extends Exception {
    private String message;


    @Override
    public String getMessage() {
        return this.message;
    }
}
