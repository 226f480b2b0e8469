package com.peltador.android.ar;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\n\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0003"},
   d2 = {"CAMERA_BLUR_FULL", "", "CAMERA_BLUR_NONE", "reader_release"},
   k = 2,
   mv = {1, 1, 16}
)
public final class ArViewKt {
   public static final float CAMERA_BLUR_FULL = 1.0F;
   public static final float CAMERA_BLUR_NONE = 0.0F;
}
