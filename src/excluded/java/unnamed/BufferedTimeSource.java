/*
 * TimeSource wrapper that forwards every TimeSource call to its delegate unchanged. It also holds
 * a buffer list, built once by zzguf.y in the constructor and returned by getBuffers. The buffer
 * list is the only state the wrapper keeps itself.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import java.util.List;

public final class BufferedTimeSource implements TimeSource {

    public final TimeSource delegate;
    public final zzguf buffers;

    public BufferedTimeSource(TimeSource delegate, List buffers) {
        this.delegate = delegate;
        // The list given here is converted once; later changes to the caller's list are not looked
        // up again by getBuffers.
        this.buffers = zzguf.y(buffers);
    }

    @Override
    public final void advanceBy(long duration) {
        delegate.advanceBy(duration);
    }

    @Override
    public final boolean seekTo(Position target) {
        return delegate.seekTo(target);
    }

    public final zzguf getBuffers() {
        return buffers;
    }

    @Override
    public final long getBufferedPosition() {
        return delegate.getBufferedPosition();
    }

    @Override
    public final long getNextPosition() {
        return delegate.getNextPosition();
    }

    @Override
    public final boolean isBusy() {
        return delegate.isBusy();
    }
}
