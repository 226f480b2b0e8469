/*
 * Reports either a failed load or a ready resource with its source, and supplies a lock object.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface DataCallback {

  void onLoadFailed(GlideException e);

  void onResourceReady(Resource resource, DataSource dataSource);

  Object getLock();
}
