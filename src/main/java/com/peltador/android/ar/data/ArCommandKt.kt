/*
 * Reads Android-specific values from a command's options; an absent key gives null, a value of
 * another type throws ClassCastException.
 */
package com.peltador.android.ar.data

inline val ArCommand.id_scale_android: Float? get() {
    return options["scale_android"] as Float?
}

inline val ArCommand.id_rotation_y_android: Float? get() {
    return options["rotation_y_android"] as Float?
}

inline val ArCommand.url_model_file_android: String? get() {
    return options["url_model_file_android"] as String?
}
