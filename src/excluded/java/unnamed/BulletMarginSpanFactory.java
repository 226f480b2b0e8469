/*
 * Builds a BulletMarginSpan from the style that the reader context returns.
 */
package unnamed;

public class BulletMarginSpanFactory implements ObjectFactory {

  @Override
  public Object create(ReaderContext readerContext, Options options) {
    return new BulletMarginSpan(readerContext.getStyle());
  }
}
