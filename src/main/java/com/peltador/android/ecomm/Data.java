/*
 * Plain holder for a single token string in a public mutable field.
 */
package com.peltador.android.ecomm;

public class Data {
    public String token;
}
