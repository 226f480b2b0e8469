/*
 * Forwards track and end calls unchanged to the wrapped output. Any seek map it receives is first
 * wrapped in a WrappedSeekMap built with this object before being passed on.
 */
package unnamed;

public final class WrappedExtractorOutput implements ExtractorOutput {
    public final ExtractorOutput output;

    public final long durationUs;

    public WrappedExtractorOutput(long durationUs, ExtractorOutput output) {
        this.durationUs = durationUs;
        this.output = output;
    }

    public final long getDurationUs() {
        return durationUs;
    }


    @Override
    public final TrackOutput i(int id, int type) {
        return output.i(id, type);
    }

    @Override
    public final void h() {
        output.h();
    }

    @Override
    public final void o(SeekableSource2 seekMap) {
        WrappedSeekMap wrapped = new WrappedSeekMap(this, seekMap, seekMap);
        output.o(wrapped);
    }
}
