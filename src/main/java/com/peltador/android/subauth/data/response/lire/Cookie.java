package com.peltador.android.subauth.data.response.lire;

/**
 * A cookie of a LIRE response: its name, its ciphered value and the decoded value with the
 * capabilities it grants.
 */
public class Cookie {
    private String name;

    private String cipheredValue;

    private CookieValue value;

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
        return value;
    }

    public void setValue(CookieValue value) {
        this.value = value;
    }
}
