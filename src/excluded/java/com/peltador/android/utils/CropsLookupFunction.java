/*
 * Wraps ImageCropsHelper.lookupCrops as an RxJava Function bound to one crop id, so each map in a
 * stream becomes a crop lookup.
 */
package com.peltador.android.utils;

import io.reactivex.functions.Function;

import java.util.Map;

public final class CropsLookupFunction implements Function {
    public final ImageCropsHelper helper;
    public final String cropId;

    public CropsLookupFunction(ImageCropsHelper imageCropsHelper, String str) {
        this.helper = imageCropsHelper;
        this.cropId = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Unchecked cast; a non-Map input throws ClassCastException.
        return this.helper.lookupCrops(this.cropId, (Map) obj);
    }
}
