/*
 * Ad parameter contract that exposes only its AdParamKey.
 */
package com.peltador.android.ad;

public interface AdParam {
    AdParamKey key();
}
