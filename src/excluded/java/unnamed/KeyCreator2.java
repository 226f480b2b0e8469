/*
 * Creates a key from a template condition. It builds the template and asks KeysetRegistry about
 * the template's c0() value. When that value is supported, it makes key data through the
 * registry's manager and wraps a new KeysetEntry in a KeyWrapper.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyCreator2 implements KeyFactory2 {
   public static final KeyCreator2 INSTANCE = new KeyCreator2();

   @Override
   public final CryptoKey newKey(BooleanCondition condition, Integer idRequirement) throws GeneralSecurityException {
      KeyTemplateCondition templateCondition = (KeyTemplateCondition)condition;
      KeyFactory2 factory = KeyFactories.factory;
      com.google.android.gms.internal.ads.n9 template = templateCondition.getTemplate().build();
      KeyTypeManager manager = KeysetRegistry.getInstance().getKeyTypeManager(template.c0());
      CryptoKey key;
      // For an unsupported value, the error goes through SecurityExceptions.throwSecurityException
      // and key is left null. idRequirement passes unchanged into KeysetEntry.create.
      if (!KeysetRegistry.getInstance().isKeyTypeSupported(template.c0())) {
         SecurityExceptions.throwSecurityException("Creating new keys is not allowed.");
         key = null;
      } else {
         com.google.android.gms.internal.ads.m9 keyData = manager.createKeyData(template.d0());
         KeysetEntry entry = KeysetEntry.create(keyData.c0(), keyData.d0(), keyData.e0(), template.e0(), idRequirement);
         key = new KeyWrapper(entry, OmSdkProvider.getInstance());
      }

      return key;
   }
}
