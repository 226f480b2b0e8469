/*
 * Key factory that casts the requested format to fcx parameters and builds the key through
 * ParameterKeys.create with the optional id requirement.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory implements KeyFactory2 {
  public static final AeadKeyFactory instance = new AeadKeyFactory();

  @Override
  public v7x createKey(BooleanCondition format, Integer idRequirement)
          throws GeneralSecurityException {
    // A format of any other type throws ClassCastException here.
    fcx params = (fcx) format;
    // Reading this field initializes RegistryHolder.
    KeyTypeRegistry registry = RegistryHolder.registry;
    return ParameterKeys.create(params, idRequirement);
  }
}
