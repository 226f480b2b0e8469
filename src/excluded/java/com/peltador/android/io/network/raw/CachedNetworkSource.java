package com.peltador.android.io.network.raw;

import java.io.IOException;

import okio.h;

/**
 * Adds a cache-only read alongside the network fetches inherited from NetworkSource.
 */
public interface CachedNetworkSource extends NetworkSource {
  /**
   * Fetches the resource from the cache, without running the full network invocation
   *
   * @param uri resource location
   * @return raw response data
   */
  h cacheFetch(String uri) throws IOException;
}
