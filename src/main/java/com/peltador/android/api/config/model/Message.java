/*
 * Read-only view of a configuration message: optional button copy, body copy, text and numeric id.
 */
package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

public interface Message {
    Optional<String> actionButtonCopy();

    Optional<String> actionBodyCopy();

    Optional<String> message();

    @SerializedName("id")
    Optional<Integer> idValue();
}
