package com.peltador.android.ab;

import kotlin.Metadata;

@ScopeAbraSingleton
@Metadata(bv={1,0,3},d1={"\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\ba\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"},d2={"Lcom/peltador/android/ab/AbraComponentImpl;","Lcom/peltador/android/ab/AbraComponent;","reader_googleRelease"},k=1,mv={1,1,15})
public abstract interface AbraComponentImpl extends AbraComponent {
}
