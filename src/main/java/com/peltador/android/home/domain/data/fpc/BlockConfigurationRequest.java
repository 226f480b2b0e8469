/*
 * Two request kinds, cacheable and uncacheable. Each has a raw value equal to its JSON name and an
 * asset source type name built from that raw value.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.Json;
import unnamed.RawValue;
import kotlin.jvm.internal.Intrinsics;

public enum BlockConfigurationRequest
  implements RawValue
{
  @Json(name="cacheable") CACHEABLE("cacheable"),
  @Json(name="uncacheable") UNCACHEABLE("uncacheable");
  
  private final String assetSourceTypeName;
  private final String rawValue;
  
  private BlockConfigurationRequest(String rawValue)
  {
    this.rawValue = rawValue;
    // Must run after rawValue is assigned, because getRawValue reads that field; for CACHEABLE
    // this yields "program_cacheable".
    assetSourceTypeName = Intrinsics.stringPlus("program_", getRawValue());
  }
  
  public final String getAssetSourceTypeName()
  {
    return assetSourceTypeName;
  }
  
  @Override
  public String getRawValue()
  {
    return rawValue;
  }
}
