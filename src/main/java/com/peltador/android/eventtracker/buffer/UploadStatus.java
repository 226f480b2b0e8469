/*
 * Marks whether a buffered item is still PENDING upload or already UPLOADED.
 */
package com.peltador.android.eventtracker.buffer;

public enum UploadStatus {
    PENDING,
    UPLOADED
}
