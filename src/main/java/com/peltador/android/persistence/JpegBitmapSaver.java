/*
 * Writes the bitmap held in a BitmapResult to a file as JPEG at quality 80, overwriting any
 * existing content.
 */
package com.peltador.android.persistence;

import android.graphics.Bitmap;

import com.peltador.android.result.BitmapResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class JpegBitmapSaver
  implements BitmapSaver, Serializable
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = JpegBitmapSaver.class.getSimpleName();

  @Override
  public void compressAndSaveBitmap(File file, BitmapResult<Bitmap> result)
    throws IOException
  {
    Bitmap bitmap = result.get();
    // An empty result leaves the file untouched; no stream is opened.
    if (bitmap != null)
    {
      FileOutputStream stream = new FileOutputStream(file);
      try
      {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
      }
      finally
      {
        // Closed in finally so the file handle is released even if compress throws.
        stream.close();
      }
    }
  }
}
