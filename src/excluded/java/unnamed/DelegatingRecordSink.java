package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A {@link RecordSink} that forwards its calls to a replaceable delegate.
 */
public final class DelegatingRecordSink implements RecordSink {

    public static final Logger8 logger = LoggerFactory2.forClass(DelegatingRecordSink.class);
    /**
     * newUpdater needs a volatile RecordSink field named "a"; renaming or retyping it fails class
     * initialisation.
     */
    public static final AtomicReferenceFieldUpdater<
                    DelegatingRecordSink, RecordSink> DELEGATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DelegatingRecordSink.class, RecordSink.class, "a");

    /** A sink that ignores all calls. */
    public static final class NoOpRecordSink implements RecordSink {
        public static final NoOpRecordSink INSTANCE = new NoOpRecordSink();

        @Override
        public Record open(RecordInput into) {
            return null;
        }

        @Override
        public void write(RecordInput data, Record Record) {
        }
    }

    /** The delegate; its name is looked up by {@link #DELEGATE_UPDATER}. */
    public volatile RecordSink a;

    /** Create a sink that forwards its calls to the given {@link RecordSink}. */
    public DelegatingRecordSink(RecordSink delegate) {
        // A null delegate is not checked here; the first forwarded call would throw
        // NullPointerException.
        this.a = delegate;
    }

    /** Create a {@code DelegatingRecordSink} that forwards to the no-op sink. */
    public static DelegatingRecordSink createDefault() {
        return new DelegatingRecordSink(NoOpRecordSink.INSTANCE);
    }

    @Override
    public Record open(RecordInput into) {
        // The delegate's result is not passed on.
        this.a.open(into);
        return null;
    }

    @Override
    public void write(RecordInput data, Record Record) {
        // Reads the volatile delegate once per call, so a swap made through DELEGATE_UPDATER
        // applies from the next call.
        this.a.write(data, Record);
    }

}
