/*
 * Formats the hour part of a UTC offset as an unsigned number whose width depends on the chosen
 * padding. Equality and hash code depend only on that padding.
 */
package unnamed;

import kotlinx.datetime.format.OffsetFields;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class PaddedOffsetHours extends UnsignedIntFieldFormatDirective {
  public final Padding padding;

  public PaddedOffsetHours(Padding padding) {
    // ZERO sets the minimum digit count to 2, and every other padding sets it to 1. The third
    // argument is 2 only for SPACE and null otherwise.
    super(OffsetFields.a.c(), padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
    this.padding = padding;
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof PaddedOffsetHours) && this.padding == ((PaddedOffsetHours) obj).padding;
  }

  @Override
  public int hashCode() {
    return this.padding.hashCode();
  }
}
