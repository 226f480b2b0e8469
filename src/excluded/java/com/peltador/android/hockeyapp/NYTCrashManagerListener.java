/*
 * Supplies a crash report description built from the recently recorded analytics events, one line
 * per event. Each line holds the event time, the event name, its parameters in brackets and its
 * custom parameters in braces. Each map is written as key=value pairs joined by commas.
 */
package com.peltador.android.hockeyapp;

import a.a.a.c;

import com.google.common.base.Joiner;
import com.peltador.android.analytics.RecentEventsStore;
import com.peltador.android.analytics.event.AnalyticsEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NYTCrashManagerListener extends c {
    @Inject RecentEventsStore recentEvents;

    private final Joiner.MapJoiner mapJoiner = Joiner.on(',').withKeyValueSeparator("=");
    /**
     * Timestamps print compactly as two-digit year, month, day, hour, minute, second and zone
     * offset, with no separators.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmmssZ", Locale.US);

    @Inject
    public NYTCrashManagerListener() {
    }

    @Override
    public boolean pr() {
        return true;
    }

    @Override
    public String getDescription() {
        StringBuilder sb = new StringBuilder();
        // Blocks the calling thread until the events observable emits its first list.
        for (AnalyticsEvent event : recentEvents.getEvents().toBlocking().first()) {
            sb.append(formatEvent(event)).append("\n");
        }
        return sb.toString();
    }

    private String formatEvent(AnalyticsEvent event) {
        return String.format(
                "%s %s[%s],{%s}",
                dateFormat.format(new Date(event.getTimestamp())),
                event.getName(),
                joinMap(event.getParameters()),
                joinMap(event.getCustomParameters()));
    }

    private String joinMap(Map<String, String> map) {
        // A null map yields an empty string, so the line keeps its delimiters, e.g. name[],{}.
        return map == null ? "" : mapJoiner.join(map);
    }
}
