/*
 * Supplies a ViewGroup, plus extra views that default to an empty immutable list.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

import java.util.List;

public interface ViewGroupProvider {
   default List getExtraViews() {
      return ImmutableList.of();
   }

   ViewGroup getViewGroup();
}
