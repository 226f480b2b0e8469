/*
 * Maps each ClassifierType ordinal to a case number. MATCH_APP_VERSION has ordinal 0, so the
 * filled table reads [2, 1] by ordinal; an unset entry would read 0.
 */
package com.peltador.android.poisonpill.model;

public final class ClassifierTypeMapping {
    public static final int[] $SwitchMap$com$nytimes$android$poisonpill$model$ClassifierType = new int[ClassifierType.values().length];

    static {
        $SwitchMap$com$nytimes$android$poisonpill$model$ClassifierType[ClassifierType.APP_VERSION_BELOW.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$poisonpill$model$ClassifierType[ClassifierType.MATCH_APP_VERSION.ordinal()] = 2;
    }
}
