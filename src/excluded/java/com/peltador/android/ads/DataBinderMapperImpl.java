package com.peltador.android.ads;

import com.peltador.android.R;

import android.util.SparseIntArray;

import unnamed.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
  
  // Maps layout resource ids to internal binding indices
  private static final SparseIntArray layoutIds = new SparseIntArray(1);
  
  static {
    // Sole entry, matching the initial capacity of one; indices start at 1.
    layoutIds.put(R.layout.item_ad_wrapper, 1);
  }
  
}
