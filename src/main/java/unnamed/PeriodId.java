/*
 * Value key for a media period: its uid, a window sequence number and, for ads, the ad group, the
 * index within it and the next ad group index. -1 marks any index as unset. Each shorter
 * constructor chains to the five-argument form. equals and hashCode cover all five fields, and
 * they and withUid call methods on uid, so uid must be non-null.
 */
package unnamed;

public class PeriodId {
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;

    public final long windowSequenceNumber;
    public final Object uid;

    public PeriodId(Object uid, long windowSequenceNumber) {
        this(uid, -1, -1, windowSequenceNumber, -1);
    }

    public PeriodId(Object uid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(uid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public PeriodId(Object uid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this(uid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
    }

    public PeriodId(Object uid) {
        this(uid, -1L);
    }

    public PeriodId(Object uid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public PeriodId(PeriodId periodId) {
        this.uid = periodId.uid;
        this.adGroupIndex = periodId.adGroupIndex;
        this.adIndexInAdGroup = periodId.adIndexInAdGroup;
        this.windowSequenceNumber = periodId.windowSequenceNumber;
        this.nextAdGroupIndex = periodId.nextAdGroupIndex;
    }

    /**
     * Returns the same instance when the uid is equal, otherwise a copy with every other field
     * kept.
     */
    public PeriodId withUid(Object newUid) {
        return this.uid.equals(newUid) ? this : new PeriodId(newUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }

    /**
     * Only adGroupIndex decides; adIndexInAdGroup is not checked.
     */
    public boolean isAd() {
        return this.adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodId)) {
            return false;
        }
        PeriodId periodId = (PeriodId) obj;
        return this.uid.equals(periodId.uid) && this.adGroupIndex == periodId.adGroupIndex && this.adIndexInAdGroup == periodId.adIndexInAdGroup && this.windowSequenceNumber == periodId.windowSequenceNumber && this.nextAdGroupIndex == periodId.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        // Take uid hash 1, all three indexes -1 and sequence 0: the steps give 528, 16367, 507376,
        // 15728656 and finally 487588335. The sequence is cast to int, so 5 and 4294967301 hash
        // alike without being equal.
        return ((((((((this.uid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.windowSequenceNumber)) * 31) + this.nextAdGroupIndex;
    }
}
