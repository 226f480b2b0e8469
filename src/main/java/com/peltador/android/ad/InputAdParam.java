package com.peltador.android.ad;

/**
 * An ad parameter whose value is encoded from an Input.
 */
public abstract class InputAdParam<Input> implements AdParam {
    public abstract String encode(Input input);
}
