/*
 * Plain holder for one cookie's name, ciphered value and structured value. CookieSerializer and
 * CookieDeserializer use its key constants as the JSON property names.
 */
package com.peltador.android.ecomm.lire;

public class Cookie {
    /**
     * These keys are shared by the serializer and the deserializer, so a change here changes both
     * the written and the expected JSON.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_CIPHERED_VALUE = "cipheredValue";
    public static final String KEY_VALUE = "value";

    private String name;

    private String cipheredValue;

    private CookieValue cookieValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCipheredValue() {
        return cipheredValue;
    }

    public void setCipheredValue(String cipheredValue) {
        this.cipheredValue = cipheredValue;
    }

    public CookieValue getValue() {
        return cookieValue;
    }

    public void setValue(CookieValue cookieValue) {
        this.cookieValue = cookieValue;
    }
}
