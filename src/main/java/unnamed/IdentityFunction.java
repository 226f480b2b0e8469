/*
 * Function that returns its argument unchanged, including null.
 */
package unnamed;

public class IdentityFunction implements RxObjectFunction {
   @Override
   public Object apply(Object value) {
      return value;
   }
}
