/*
 * Converts between nullable Instant values and epoch-millisecond Longs for stored columns, passing
 * null through unchanged in both directions. It also encodes string lists through one shared
 * ListStringAdapter.
 */
package com.peltador.android.home.domain.data.database;

import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Helper functions that convert stored column values to data types, and vice versa.
 */
public final class DatabaseConverters {
    public static final DatabaseConverters INSTANCE = new DatabaseConverters();

    private static final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    private static final ListStringAdapter stringListCodec = new ListStringAdapter();

    private DatabaseConverters() {
    }


    /**
     * Sub-millisecond precision is dropped, so an instant 1.5 ms after the epoch stores as 1. An
     * instant too far out for a long throws ArithmeticException.
     */
    public static final Long instantToMillis(Instant mills) {
        if (mills != null) {
            return mills.toEpochMilli();
        } else {
            return null;
        }
    }

    public static final Instant millisToInstant(Long mills) {
        return mills != null ? Instant.ofEpochMilli(mills) : null;
    }

    public final String encodeStringList(List<String> list) {
        return stringListCodec.encode(list);
    }

}
