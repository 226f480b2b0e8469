/*
 * Body of a login reply: code, account record, message and cookies.
 */
package com.peltador.android.ecomm;

import java.util.List;

public class Result
{
    public String      code;
    public Regi        regi;
    public String      message;
    public List<Cookie> cookies;
}
