/*
 * Abstract list base that adds the RandomAccess, MutableListSupport and TypedList marker types to
 * AbstractListBase.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessCollection extends AbstractListBase implements RandomAccess, MutableListSupport, TypedList {}
