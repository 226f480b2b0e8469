/*
 * Builds a PurrResponseParserException whose message is the prefix followed by the detail
 * message's string form, and always throws it; for example, "bad field: " and 7 give "bad field:
 * 7".
 */
package unnamed;

import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParserException;

public final class ParserExceptions {
   public static final void throwParserException(String prefix, Object detailMessage) throws PurrResponseParserException {
      // StringBuilder.append(Object) writes a null detail message as "null" instead of failing.
      throw new PurrResponseParserException(new StringBuilder(prefix).append(detailMessage).toString());
   }
}
