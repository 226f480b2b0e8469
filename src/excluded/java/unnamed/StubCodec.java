/*
 * ValueAdapter subclass that overrides both its decode and encode methods.
 */
package unnamed;

public final class StubCodec extends ValueAdapter {
   @Override
   public final Object decode(ValueReader reader) {
      throw null;
   }

   @Override
   public final void encode(ValueWriter writer, Object value) {
      throw null;
   }
}
