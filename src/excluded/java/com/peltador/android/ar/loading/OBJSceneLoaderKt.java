package com.peltador.android.ar.loading;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\b\n\0\n\u0002\u0010\u000e\n\0\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0002"},
   d2 = {"NODES_JSON", "", "reader_release"},
   k = 2,
   mv = {1, 1, 16}
)
public final class OBJSceneLoaderKt {
   public static final String NODES_JSON = "nodes.json";
}
