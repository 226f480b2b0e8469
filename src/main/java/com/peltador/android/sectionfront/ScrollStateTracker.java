package com.peltador.android.sectionfront;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll listener of a section front's list, which the photo/video front adds to its grid and
 * hands its adapter (setSpanCount); no code reads a member of it.
 */
public class ScrollStateTracker extends RecyclerView.OnScrollListener {
}
