/*
 * Plain holder for a single public integer code field.
 */
package com.peltador.android.ecomm;

@SuppressWarnings("unused")
public class Meta
{
    public int code;
}
