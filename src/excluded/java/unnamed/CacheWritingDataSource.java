/*
 * Wraps an upstream source so that bytes read from it are also written to a ByteSink. The b method
 * opens upstream first and only then opens the sink. The read method fills the caller's buffer
 * from upstream and copies what arrived into the sink, and close shuts upstream and then, if it
 * was opened, the sink. The fields bytesRemaining and cacheOpened carry state between these calls,
 * so a read before b returns -1.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.cache.CacheDataSink;

import java.io.IOException;
import java.util.Map;

public final class CacheWritingDataSource implements androidx.media3.datasource.a {

  public final androidx.media3.datasource.a upstream;
  public final ByteSink cacheSink;

  public long bytesRemaining;
  public boolean cacheOpened;

  public CacheWritingDataSource(androidx.media3.datasource.a upstream, ByteSink cacheSink) {
    this.upstream = (androidx.media3.datasource.a) Checks.checkNotNull(upstream);
    this.cacheSink = (ByteSink) Checks.checkNotNull(cacheSink);
  }

  @Override
  public void n(TransferObserver transferListener) {
    Checks.checkNotNull(transferListener);
    upstream.n(transferListener);
  }

  @Override
  public long b(Descriptor dataSpec) throws IOException {
    long contentLength = upstream.b(dataSpec);
    bytesRemaining = contentLength;
    // A zero result skips opening the sink, and read then returns -1 at once because
    // bytesRemaining is 0.
    if (contentLength == 0) {
      return 0;
    }
    // When the request left its length open (-1) but upstream reported a definite one, the sink
    // gets dataSpec.subrange(0, contentLength) instead; for example, length -1 with 500 reported
    // becomes subrange(0, 500).
    if (dataSpec.length == -1 && contentLength != -1) {
      dataSpec = dataSpec.subrange(/* position= */ 0, contentLength);
    }
    cacheOpened = true;
    cacheSink.open(dataSpec);
    return bytesRemaining;
  }

  @Override
  public void close() throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException,
      FileDataSource.FileDataSourceException, HttpDataSource$HttpDataSourceException,
      RawResourceDataSource.RawResourceDataSourceException, CacheDataSink.CacheDataSinkException {
    // The finally block closes the sink even if closing upstream throws, and clearing cacheOpened
    // first stops a second close from closing the sink again.
    try {
      upstream.close();
    } finally {
      if (cacheOpened) {
        cacheOpened = false;
        cacheSink.close();
      }
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    if (bytesRemaining == 0) {
      return  -1;
    }
    int bytesRead = upstream.read(buffer, offset, length);
    // Only positive counts are copied to the sink; a 0 or -1 from upstream goes back to the caller
    // unchanged.
    if (bytesRead > 0) {
      cacheSink.write(buffer, offset, bytesRead);
      // A value of -1 marks an unknown length and is never counted down; otherwise, for example,
      // 500 remaining minus 200 read leaves 300.
      if (bytesRemaining != -1) {
        bytesRemaining -= bytesRead;
      }
    }
    return bytesRead;
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map c() {
    return upstream.c();
  }
}
