/*
 * Reports which TextViews of an SFVrImageCover follow text-size changes. It returns a new list
 * holding the cover's duration text, or an empty list when that field is null.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.widget.TextView;

import com.peltador.text.size.ResizableFieldFinder;
import com.peltador.text.size.ResizerRegistry;

import java.util.ArrayList;
import java.util.List;

public final class SFVrImageCoverResizer
  implements ResizableFieldFinder<SFVrImageCover, TextView>
{
  @Override
  public List<TextView> getResizableViews(SFVrImageCover cover, ResizerRegistry<TextView> registry)
  {
    List<TextView> list = new ArrayList<>();
    TextView durationText = cover.durationText;
    if (durationText != null)
      list.add(durationText);
    return list;
  }
}
