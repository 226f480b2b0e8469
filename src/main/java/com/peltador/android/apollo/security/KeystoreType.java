package com.peltador.android.apollo.security;

/**
 * Two keystore formats, each carrying its type string, which type() returns.
 */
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
