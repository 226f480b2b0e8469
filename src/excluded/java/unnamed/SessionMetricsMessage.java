/*
 * Message holding session timing, traffic, frame, stall and rebuffer values, each paired with a
 * presence bit in bitField0. Static setters take the instance to change and set both the value and
 * its bit. Most long fields read -1 and the two int offset fields 1000 until set. One default
 * instance is registered with GeneratedMessage2 when the class loads, and newBuilder() and
 * dynamicMethod() derive builders, new instances and the field layout from it.
 */
package unnamed;

public final class SessionMetricsMessage extends GeneratedMessage2 implements ConfigOrBuilder {
    private static final SessionMetricsMessage DEFAULT_INSTANCE = new SessionMetricsMessage();
    /**
     * Presence bits, one per settable field, from 0x1 for startTimeMs_ up to 0x40000 for
     * rebufferMs_; 0x40 and 0x400 belong to the two offset fields, which sit between their
     * neighbours in bit order.
     */
    private int bitField0;
    private long sessionStartMs_;
    private long sessionEndMs_;
    /**
     * -1 is the starting value for these long fields, while sessionStartMs_ and sessionEndMs_
     * start at 0; a setter always sets the bit, so an explicit -1 still counts as present.
     */
    private long startTimeMs_ = -1L;
    private long endTimeMs_ = -1L;
    private long lastTimeMs_ = -1L;
    private long durationMs_ = -1L;
    private long elapsedMs_ = -1L;
    private long idleMs_ = -1L;
    /**
     * Offset fields start at 1000 and store one less than the value given to their setter.
     */
    private int sampleRateOffset_ = 1000;
    private long bytesIn_ = -1L;
    private long bytesOut_ = -1L;
    private long packetsIn_ = -1L;
    private int packetsOutOffset_ = 1000;
    private long framesDropped_ = -1L;
    private long framesRendered_ = -1L;
    private long stallCount_ = -1L;
    private long stallDurationMs_ = -1L;
    private long rebufferCount_ = -1L;
    private long rebufferMs_ = -1L;
    private long errorCount_ = -1L;
    private long warningCount_ = -1L;

    static {
        // DEFAULT_INSTANCE is created by the field initializer above, which runs before this
        // block, so registration always receives a non-null instance.
        GeneratedMessage2.registerDefaultInstance(SessionMetricsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setStartTimeMs(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 1;
        sessionMetricsMessage.startTimeMs_ = j;
    }

    public static void setEndTimeMs(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 2;
        sessionMetricsMessage.endTimeMs_ = j;
    }

    public static void setLastTimeMs(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 4;
        sessionMetricsMessage.lastTimeMs_ = j;
    }

    public static void setDurationMs(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 8;
        sessionMetricsMessage.durationMs_ = j;
    }

    /**
     * Clearing drops bit 0x8 and restores -1, which leaves the field exactly as if it had never
     * been set.
     */
    public static void clearDurationMs(SessionMetricsMessage sessionMetricsMessage) {
        sessionMetricsMessage.bitField0 &= ~8;
        sessionMetricsMessage.durationMs_ = -1L;
    }

    public static void setElapsedMs(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x10;
        sessionMetricsMessage.elapsedMs_ = j;
    }

    public static void setIdleMs(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x20;
        sessionMetricsMessage.idleMs_ = j;
    }

    public static void setBytesIn(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x80;
        sessionMetricsMessage.bytesIn_ = j;
    }

    public static void setBytesOut(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x100;
        sessionMetricsMessage.bytesOut_ = j;
    }

    public static void setPacketsIn(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x200;
        sessionMetricsMessage.packetsIn_ = j;
    }

    public static void setFramesDropped(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x800;
        sessionMetricsMessage.framesDropped_ = j;
    }

    public static void setFramesRendered(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x1000;
        sessionMetricsMessage.framesRendered_ = j;
    }

    public static void setStallCount(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x2000;
        sessionMetricsMessage.stallCount_ = j;
    }

    public static void setStallDurationMs(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x4000;
        sessionMetricsMessage.stallDurationMs_ = j;
    }

    public static void setSessionStartMs(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x8000;
        sessionMetricsMessage.sessionStartMs_ = j;
    }

    public static void setSessionEndMs(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x10000;
        sessionMetricsMessage.sessionEndMs_ = j;
    }

    public static void setRebufferCount(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x20000;
        sessionMetricsMessage.rebufferCount_ = j;
    }

    public static void setRebufferMs(SessionMetricsMessage sessionMetricsMessage, long j) {
        sessionMetricsMessage.bitField0 |= 0x40000;
        sessionMetricsMessage.rebufferMs_ = j;
    }

    /**
     * Stores i - 1, so setSampleRateOffset(m, 5) keeps 4; nothing checks the range, and
     * Integer.MIN_VALUE wraps around to Integer.MAX_VALUE.
     */
    public static void setSampleRateOffset(SessionMetricsMessage sessionMetricsMessage, int i) {
        sessionMetricsMessage.sampleRateOffset_ = i - 1;
        sessionMetricsMessage.bitField0 |= 0x40;
    }

    /**
     * Uses the same i - 1 storage, tracked by bit 0x400; passing 1 stores 0.
     */
    public static void setPacketsOutOffset(SessionMetricsMessage sessionMetricsMessage, int i) {
        sessionMetricsMessage.packetsOutOffset_ = i - 1;
        sessionMetricsMessage.bitField0 |= 0x400;
    }

    public static SessionMetricsBuilder newBuilder() {
        // The cast assumes createBuilder() on this message yields a SessionMetricsBuilder.
        return (SessionMetricsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionMetricsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object o, Object o1) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SessionMetricsBuilder(null);
                }
                return new SessionMetricsMessage();
            }
            // Array initializers run left to right, so info is assigned EnumVerifiers.DEFAULT at
            // the ninth entry before it is read again at the fourteenth, and both slots hold the
            // same verifier.
            EnumVerifier info;
            Object[] os = {"", "", "", "", "", "", "", "", info = EnumVerifiers.DEFAULT, "", "", "",
                    "", info, "", "", "", "", "", "", "", "", "", ""};
            return GeneratedMessage2.buildMessageInfo(DEFAULT_INSTANCE,
                    "",
                    os);
        }
        return (byte) 1;
    }
}
