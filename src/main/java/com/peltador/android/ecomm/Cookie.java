/*
 * Plain holder for a cookie's name and value, with public mutable fields.
 */
package com.peltador.android.ecomm;

public class Cookie {
    public String name;
    public String value;
}
