/*
 * Writes the bitmap held in a BitmapResult to a file as PNG with quality 100, replacing any
 * existing content.
 */
package com.peltador.android.persistence;

import android.graphics.Bitmap;

import com.peltador.android.result.BitmapResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class PngBitmapSaver
  implements BitmapSaver, Serializable
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = PngBitmapSaver.class.getSimpleName();

  @Override
  public void compressAndSaveBitmap(File file, BitmapResult<Bitmap> result)
    throws IOException
  {
    Bitmap bitmap = result.get();
    // Nothing is opened or written when the result holds no bitmap.
    if (bitmap != null)
    {
      FileOutputStream stream = new FileOutputStream(file);
      try
      {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      }
      finally
      {
        // Closed in finally so the file is released even if compress throws.
        stream.close();
      }
    }
  }
}
