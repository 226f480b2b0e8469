/*
 * p98 implementation whose type is MediaDataSource via x8i.b, returning a new f4d.a builder on
 * each call.
 */
package unnamed;

import android.media.MediaDataSource;

public final class MediaDataSourceFactory implements p98 {

  @Override
  public icb type() {
    return x8i.b(MediaDataSource.class);
  }

  @Override
  public f4d.a createBuilder() {
    return new f4d.a();
  }
}
