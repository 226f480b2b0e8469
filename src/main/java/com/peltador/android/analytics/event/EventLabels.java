/*
 * Supplies an event's name and label, which AbAllocationEvent reports as testId and
 * variantAllocated.
 */
package com.peltador.android.analytics.event;

public interface EventLabels {

    String getEventName();

    String getLabel();

}
