/*
 * Callback that receives a StaticLayout.Builder to set options on.
 */
package unnamed;

import android.text.StaticLayout;

public interface LayoutBuilderCallback {
	void configure(StaticLayout.Builder builder);
}
