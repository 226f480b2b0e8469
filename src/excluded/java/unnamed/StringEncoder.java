/*
 * Turns a RequestInput into a String using Apollo custom scalar adapters.
 */
package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;

public interface StringEncoder {
  String encode(RequestInput input, CustomScalarAdapters customScalarAdapters);
}
