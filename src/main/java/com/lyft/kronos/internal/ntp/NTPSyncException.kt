/*
 * Unchecked exception that only carries a message, so callers need not declare it.
 */
package com.lyft.kronos.internal.ntp

internal class NTPSyncException(message: String) : RuntimeException(message)
