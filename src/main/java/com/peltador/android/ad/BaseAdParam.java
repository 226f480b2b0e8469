/*
 * Ad parameter with a string value; toEntry pairs key().asString() with getValue() in a
 * SimpleEntry.
 */
package com.peltador.android.ad;

import java.util.AbstractMap;
import java.util.Map;

public abstract class BaseAdParam implements AdParam {
    public abstract String getValue();

     public Map.Entry<String, String> toEntry() {
        return new AbstractMap.SimpleEntry<>(key().asString(), getValue());
    }
}
