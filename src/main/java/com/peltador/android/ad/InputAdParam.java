package com.peltador.android.ad;

/**
 * Declares no members of its own and only adds the Input type parameter to AdParam.
 */
public abstract class InputAdParam<Input> implements AdParam {
}
