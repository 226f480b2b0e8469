/*
 * Both read and write throw NullPointerException, because throwing a null reference does so.
 */
package unnamed;

public final class NullValueAdapter extends BaseValueAdapter {

  @Override
  public final Object read(ValueReader reader) {
    throw null;
  }

  @Override
  public final void write(ValueWriter writer, Object value) {
    throw null;
  }
}
