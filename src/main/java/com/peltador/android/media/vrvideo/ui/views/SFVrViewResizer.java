/*
 * Collects the TextViews of an SFVrView that take part in text resizing. The list holds the group
 * header's views first, then the title, playlist text and image credits, and null fields are
 * skipped, so it may be empty.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.widget.TextView;

import com.peltador.android.sectionfront.ui.HomepageGroupHeaderView;
import com.peltador.text.size.ResizableFieldFinder;
import com.peltador.text.size.ResizerRegistry;

import java.util.ArrayList;
import java.util.List;

public final class SFVrViewResizer
  implements ResizableFieldFinder<SFVrView, TextView>
{
  @Override
  public List<TextView> getResizableViews(SFVrView view, ResizerRegistry<TextView> registry)
  {
    List list = new ArrayList<>();
    if (view.groupHeader != null)
      list.addAll(registry.getResizableFinder(HomepageGroupHeaderView.class).getResizableViews(view.groupHeader, registry));
    TextView titleView = view.titleView;
    if (titleView != null)
      list.add(titleView);
    TextView playlistTextView = view.playlistText;
    if (playlistTextView != null)
      list.add(playlistTextView);
    TextView imageCreditsView = view.imageCredits;
    if (imageCreditsView != null)
      list.add(imageCreditsView);
    return list;
  }
}
