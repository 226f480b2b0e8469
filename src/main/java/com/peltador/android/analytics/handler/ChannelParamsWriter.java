/*
 * Adds extra parameters to matching events: appliesTo decides for each event, then addToBundle or
 * addToMap adds the entries.
 */
package com.peltador.android.analytics.handler;

import android.os.Bundle;

import com.google.common.collect.ImmutableMap;

import unnamed.HasOrientation;

public interface ChannelParamsWriter {
    boolean appliesTo(HasOrientation event);

    void addToBundle(Bundle bundle);

    void addToMap(ImmutableMap.Builder<String, String> builder);
}
