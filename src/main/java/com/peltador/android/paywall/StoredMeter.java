/*
 * Plain mutable record of a reading meter: the read count so far, when the meter began, a version
 * number and the read limit. Its accessors are reachable only from the package and from
 * subclasses.
 */
package com.peltador.android.paywall;

public class StoredMeter {

    private int meterReadCount = 0;
    /**
     * Defaults to the construction time in epoch milliseconds.
     */
    private long meterStartDate = System.currentTimeMillis();
    private int version = 0;
    private int meterLimit = 10; // default is 10

    protected int getMeterLimit() {
        return meterLimit;
    }

    protected int getMeterReadCount() {
        return meterReadCount;
    }

    protected long getMeterStartDate() {
        return meterStartDate;
    }

    protected int getVersion() {
        return version;
    }

    protected void setMeterLimit(int meterLimit) {
        this.meterLimit = meterLimit;
    }

    protected void setMeterReadCount(int meterReadCount) {
        this.meterReadCount = meterReadCount;
    }

    protected void setMeterStartDate(long meterStartDate) {
        this.meterStartDate = meterStartDate;
    }

    protected void setVersion(int version) {
        this.version = version;
    }

}
