package com.google.ar.rendercore.rendering.common;

import java.io.IOException;

/**
 * Interface used for creating new tasks to load assets from buffers.
 */
public interface AssetLoadTask {
  /**
   * A function representing the act of loading the data from a buffer.
   * This function should only load the data and not create the asset from that data.
   * @return True if the data has been successfully loaded, else false.
   */
  public boolean loadData() throws IOException;

  /**
   * A function representing the act of creating an asset out from the loaded data.
   */
  public void createAsset();
}
