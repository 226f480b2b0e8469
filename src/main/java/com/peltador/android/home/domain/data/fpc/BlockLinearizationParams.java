/*
 * Immutable pair of a non-null dataId and an int count, marked for Moshi to generate a JSON
 * adapter, with equals, hashCode and toString built from both values.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter=true)
public final class BlockLinearizationParams
{
  private final int count;
  private final String dataId;
  
  public BlockLinearizationParams(String dataId, int count)
  {
    // Throws NullPointerException for a null dataId, so equals, hashCode and toString can rely on
    // it being non-null.
    Intrinsics.checkNotNullParameter(dataId, "dataId");
    this.dataId = dataId;
    this.count = count;
  }
  
  public final int getCount()
  {
    return count;
  }
  
  public final String getDataId()
  {
    return dataId;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BlockLinearizationParams)) {
      return false;
    }
    BlockLinearizationParams params = (BlockLinearizationParams)other;
    if (!Intrinsics.areEqual(dataId, params.dataId)) {
      return false;
    }
    // Two params are equal only when both dataId and count match, which keeps equals consistent
    // with hashCode.
    return count == params.count;
  }
  
  @Override
  public int hashCode()
  {
    // Example: dataId "a" (hash 97) with count 2 gives 97 * 31 + 2 = 3009; larger values wrap on
    // int overflow without error.
    return dataId.hashCode() * 31 + count;
  }
  
  @Override
  public String toString()
  {
    return "BlockLinearizationParams(dataId=" + dataId + ", count=" + count + ")";
  }
}
