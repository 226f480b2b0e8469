/*
 * Sends one list-item impression to the DestinationEventTracker, packing list, page, asset and
 * content details into the event objects it expects.
 */
package unnamed;

import com.peltador.android.api.config.model.UserPanel;
import com.peltador.android.ribbon.et2.DestinationEventTracker;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DestinationEventReporter {

  @NotNull
  public final DestinationEventTracker tracker;

  public DestinationEventReporter(@NotNull DestinationEventTracker tracker) {
    Intrinsics.checkNotNullParameter(tracker, "tracker");
    this.tracker = tracker;
  }

  public final void trackDestinationEvent(@NotNull final String listId, @NotNull final String name, @NotNull final UserPanel userPanel, final int index, @NotNull final String assetId, @Nullable final String pageName, final int totalListCount, @NotNull final String contentType, @Nullable final String contentUrl, @Nullable final Map<String, ? extends Object> payload) {
    // listId, name, userPanel, assetId and contentType are null-checked before anything is built;
    // pageName, contentUrl and payload may be null.
    Intrinsics.checkNotNullParameter(listId, "listId");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(userPanel, "userPanel");
    Intrinsics.checkNotNullParameter(assetId, "assetId");
    Intrinsics.checkNotNullParameter(contentType, "contentType");
    // listId and pageName are the only values given to DockEventBuilder. assetId and the boxed
    // index go to AssetPosition, and contentUrl, contentType and totalListCount go to
    // ContentDetails. payload is passed as is.
    tracker.sendListItemImpressionEvent(name, userPanel, new DockEventBuilder(null, pageName, null, null, null, null, null, null, listId, null, 765, null), new ImpressionData(new AssetPosition(assetId, null, null, Integer.valueOf(index), 2, null), new ContentDetails(contentUrl, contentType, totalListCount, null, null, 24, null), payload));
  }
}
