/*
 * Lists two keystore formats, each holding a type string equal to its constant name.
 */
package com.peltador.android.internal.auth.signing;

public enum KeystoreType {

    PKCS12("PKCS12"),
    BKS("BKS");


    private final String type;

    KeystoreType(String type) {
        this.type = type;
    }

    public final String type() {
        return type;
    }
}
