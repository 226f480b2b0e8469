/*
 * Base for channel handlers that turn an event's parameters into an Android Bundle or a string map
 * for the handler's channel. Both conversions first call visitParams with getChannel(), and each
 * typed callback writes into the target. Then every registered writer whose appliesTo accepts the
 * event adds its own entries, in registration order. addInterceptor adapts an AnalyticsParams into
 * such a writer. Subclasses supply the activity and user hooks and the channel, and compareTo
 * places high-priority handlers first.
 */
package com.peltador.android.analytics.handler;

import android.app.Activity;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsParams;
import unnamed.AppUser;
import com.peltador.android.analytics.api.EventParams;
import unnamed.HasOrientation;
import unnamed.Marker;

public abstract class AbstractChannelHandler<E extends HasOrientation> implements ChannelHandler<E> {
    /**
     * Writers run in the order they were added, after the event's own parameters.
     */
    private final List<ChannelParamsWriter> writers = new ArrayList<>();

    public abstract void onActivityResumed(Activity activity);

    public abstract void onActivityPaused(Activity activity);

    public abstract void onUserInfoChanged(Optional<AppUser> userInfo);

    /**
     * Duplicates are not filtered, so a writer added twice runs twice for each event.
     */
    public void addWriter(ChannelParamsWriter writer) {
        writers.add(writer);
    }

    /**
     * Adds an analytics interceptor as a writer: it applies to the events it includes, and its
     * entries go into the event's Bundle, or into the string map where they are new keys.
     */
    public void addInterceptor(final AnalyticsParams interceptor) {
        addWriter(new ChannelParamsWriter() {
            @Override
            public boolean appliesTo(HasOrientation event) {
                // Events that are not Marker instances never get this interceptor's entries.
                return event instanceof Marker && interceptor.shouldInclude((Marker) event);
            }

            @Override
            public void addToBundle(Bundle bundle) {
                interceptor.addToBundle(bundle);
            }

            @Override
            public void addToMap(ImmutableMap.Builder<String, String> builder) {
                // ImmutableMap.Builder throws at build() on duplicate keys, so the interceptor's
                // entries are collected first and only keys the builder lacks are added. For
                // example, with "section"="a" already put and the interceptor giving "section"="b"
                // and "tab"="c", the result has section=a and tab=c. The LinkedHashMap keeps the
                // interceptor's entry order.
                Map<String, String> entries = new LinkedHashMap<>();
                interceptor.addToMap(entries);
                // Builds a snapshot of the entries put so far; the builder stays usable
                // afterwards.
                Map<String, String> existing = builder.build();
                for (Map.Entry<String, String> entry : entries.entrySet()) {
                    if (!existing.containsKey(entry.getKey())) {
                        builder.put(entry);
                    }
                }
            }
        });
    }

    /**
     * Boolean.compare ranks false before true, and the arguments are swapped, so a high-priority
     * handler compares as less than a low-priority one and sorts first. Handlers with equal
     * priority compare as 0.
     */
    @Override
    public int compareTo(ChannelHandler other) {
        return Boolean.compare(other.isHighPriority(), isHighPriority());
    }

    /**
     * Null parameters are kept as keys with null string values.
     */
    protected Bundle toBundle(E channelHavingParams) {
        return buildBundle(channelHavingParams, true);
    }

    /**
     * When keepNullsInBundle is false, a parameter visited through addNull leaves no key at all.
     * For example, a null "section" becomes section=null with true and is absent with false.
     */
    protected Bundle buildBundle(E channelHavingParams, final boolean keepNullsInBundle) {
        final Bundle bundle = new Bundle();
        channelHavingParams.visitParams(getChannel(), new EventParams() {
            @Override
            public void addString(String key, String value) {
                bundle.putString(key, value);
            }

            @Override
            public void addLong(String key, Long value) {
                // The Long is unboxed, so null values must come through addNull rather than here.
                bundle.putLong(key, value);
            }

            @Override
            public void addInt(String key, Integer value) {
                bundle.putInt(key, value);
            }

            @Override
            public void addNull(String key) {
                if (keepNullsInBundle) {
                    bundle.putString(key, null);
                }
            }
        });
        // Writers run after the event's parameters, and Bundle puts replace existing keys, so a
        // writer's value wins over the event's value for the same key.
        for(ChannelParamsWriter writer : writers) {
            if(writer.appliesTo(channelHavingParams)) {
                writer.addToBundle(bundle);
            }
        }
        return bundle;
    }

    /**
     * Null parameters are left out, and numbers are stored as decimal strings; for example, a long
     * of 42 becomes "42".
     */
    protected Map<String, String> toStringMap(E channelHavingParams) {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        channelHavingParams.visitParams(getChannel(), new EventParams() {
            @Override
            public void addString(String key, String value) {
                builder.put(key, value);
            }

            @Override
            public void addLong(String key, Long value) {
                builder.put(key, value.toString());
            }

            @Override
            public void addInt(String key, Integer value) {
                builder.put(key, value.toString());
            }

            @Override
            public void addNull(String key) {
                // not adding anything
            }
        });
        // A writer that puts a key already in the builder makes build() throw. Interceptor writers
        // avoid this by skipping existing keys.
        for (ChannelParamsWriter writer : writers) {
            if(writer.appliesTo(channelHavingParams)) {
                writer.addToMap(builder);
            }
        }
        return builder.build();
    }
}
