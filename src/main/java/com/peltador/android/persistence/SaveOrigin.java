/*
 * Two save origins, each with an integer code and a display name; fromCode maps a stored code back
 * by scanning values(), e.g. 1 gives EXTERNAL, and any unknown code such as 2 throws
 * IllegalArgumentException.
 */
package com.peltador.android.persistence;

import java.util.Locale;

public enum SaveOrigin
{
  LOCAL(0, "Local"),
  EXTERNAL(1, "External");

  private final int code;
  private final String name;

  private SaveOrigin(int code, String name)
  {
    this.code = code;
    this.name = name;
  }

  public static SaveOrigin fromCode(int code)
  {
    for (SaveOrigin origin : values())
    {
      if (origin.getCode() == code)
        return origin;
    }
    throw new IllegalArgumentException(String.format(Locale.US, "Unknown SaveOrigin %d", Integer.valueOf(code)));
  }

  public int getCode()
  {
    return this.code;
  }

  public String getName()
  {
    return this.name;
  }
}
