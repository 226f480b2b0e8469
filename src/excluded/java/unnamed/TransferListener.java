/*
 * Callbacks for a transfer's lifecycle, from initializing through start to end, each given the
 * data source, data spec and a network flag; onBytesTransferred also reports a byte count.
 */
package unnamed;

public interface TransferListener {
    void onTransferEnd(com.google.android.exoplayer2.upstream.a dataSource, com.google.android.exoplayer2.upstream.b dataSpec, boolean isNetwork);

    void onTransferInitializing(com.google.android.exoplayer2.upstream.a dataSource, com.google.android.exoplayer2.upstream.b dataSpec, boolean isNetwork);

    void onTransferStart(com.google.android.exoplayer2.upstream.a dataSource, com.google.android.exoplayer2.upstream.b dataSpec, boolean isNetwork);

    void onBytesTransferred(com.google.android.exoplayer2.upstream.a dataSource, com.google.android.exoplayer2.upstream.b dataSpec, boolean isNetwork, int bytesTransferred);
}
