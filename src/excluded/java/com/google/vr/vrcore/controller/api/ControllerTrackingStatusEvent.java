/*
 * Implements a parcelable controller event that adds a bit set of tracking-status flags to the
 * fields of ControllerEvent. It is written as a byte-size prefix, then the parent's fields, then
 * the flags int. Reading follows the same order and then jumps to the end given by the prefix.
 */
package com.google.vr.vrcore.controller.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class ControllerTrackingStatusEvent extends ControllerEvent {
    public static final Parcelable.Creator<ControllerTrackingStatusEvent> CREATOR = new Parcelable.Creator<ControllerTrackingStatusEvent>() {
        @Override
        public ControllerTrackingStatusEvent createFromParcel(Parcel in) {
            return new ControllerTrackingStatusEvent(in);
        }

        @Override
        public ControllerTrackingStatusEvent[] newArray(int size) {
            return new ControllerTrackingStatusEvent[size];
        }
    };
    /**
     * The flag values are distinct powers of two, so several can be combined with bitwise OR and
     * tested with AND. A value of 0 means no flag is set.
     */
    public final static int FLAG_NOMINAL = 2;
    public final static int FLAG_OCCLUDED = 4;
    public final static int FLAG_OUT_OF_FOV = 8;
    public final static int FLAG_UNKNOWN = 1;
    public int trackingStatusFlags;

    public ControllerTrackingStatusEvent() {
        this.trackingStatusFlags = 0;
    }

    public ControllerTrackingStatusEvent(Parcel in) {
        this.trackingStatusFlags = 0;
        readFromParcel(in);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int before = out.dataPosition();
        int expectedSize = getByteSize2();
        out.writeInt(expectedSize);
        super.writeToParcel(out, flags);
        out.writeInt(this.trackingStatusFlags);
        // As an example, if super.getByteSize2() is 12 and super writes 12 bytes, expectedSize is
        // 20 and the write spans 4 + 12 + 4 = 20. Any mismatch between what super reports and what
        // it writes throws here.
        if (out.dataPosition() - before != expectedSize) {
            throw new IllegalStateException("Parcelable implemented incorrectly, getByteSize() must return the correct size for each ControllerEvent subclass.");
        }
    }

    @Override
    public final void readFromParcel(Parcel in) {
        // The event starts with its byte size; jump to its end once read.
        int bytesToRead = in.dataPosition() + in.readInt();
        super.readFromParcel(in);
        this.trackingStatusFlags = in.readInt();
        // dataPosition was taken before readInt, so the size counts from the start of the prefix.
        // Resetting the position here skips any bytes beyond those read above, so the next item in
        // the parcel starts at the right place.
        in.setDataPosition(bytesToRead);
    }

    @Override
    public final int getByteSize2() {
        // The 8 covers the 4-byte size prefix and the 4-byte flags int that writeToParcel adds
        // around the parent's fields.
        return super.getByteSize2() + 8;
    }
}
