/*
 * Callback that casts each accepted value to ConfigTarget and hands it the ResultStore given at
 * construction.
 */
package unnamed;

public final class ConfigApplier implements ValueCallback4 {
   public final ResultStore sink;

   public ConfigApplier(ResultStore sink) {
      this.sink = sink;
   }

   @Override
   public final void accept(Object value) {
      ConfigTarget target = (ConfigTarget)value;
      int marker = Constants.marker;
      target.setSink(this.sink);
   }
}
