/*
 * Key of an ad parameter, exposed as the string used as a request parameter key.
 */
package com.peltador.android.ad;

public interface AdParamKey {
    String asString();
}
