package com.peltador.android.ab;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@Retention(value=RetentionPolicy.RUNTIME)
@Metadata(bv={1,0,3},d1={"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0081\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"},d2={"Lcom/peltador/android/ab/ScopeAbraSingleton;","","reader_googleRelease"},k=1,mv={1,1,15})
public @interface ScopeAbraSingleton {
}
