/*
 * Describes and checks keys that pair an AES-CTR part with an HMAC part, stored as RequestMessage
 * values. The constructor registers RequestMessage as the key class and an AesCtrHmacAeadFactory
 * that builds AeadPrimitive objects. createKeyTemplate assembles a nested key format from an
 * AES-CTR format and an HMAC format. keyFactory hands that format type to
 * AesCtrHmacAeadKeyFormatHandler. parseKey turns serialized bytes into a RequestMessage, and
 * validateKey checks a parsed key's version and then each of its two parts.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;
import com.google.android.gms.internal.pal.zzvn;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends KeyManagerBase {
    public AesCtrHmacAeadKeyManager() {
        super(RequestMessage.class, new AesCtrHmacAeadFactory(AeadPrimitive.class));
    }

    // Only the AES key size, the tag size and the output prefix type are used.
    public static KeyFormatTemplate createKeyTemplate(int aesKeySize, int ivSize, int hmacKeySize, int tagSize, int hashType, int outputPrefixType) {
        AesCtrKeyFormatBuilder aesBuilder = AesCtrKeyFormat.newBuilder();
        AesCtrParamsBuilder aesParamsBuilder = AesCtrParams.newBuilder();
        // The IV size is fixed at 16 here, whatever ivSize holds.
        aesParamsBuilder.setIvSize(16);
        aesBuilder.setParams((AesCtrParams) aesParamsBuilder.build());
        aesBuilder.setKeySize(aesKeySize);
        AesCtrKeyFormat aesKeyFormat = (AesCtrKeyFormat) aesBuilder.build();
        HmacKeyFormatBuilder hmacBuilder = HmacKeyFormat.newBuilder();
        HmacParamsBuilder hmacParamsBuilder = HmacParams.newBuilder();
        // The hash is fixed at 5 here, whatever hashType holds.
        hmacParamsBuilder.setHash(5);
        hmacParamsBuilder.setTagSize(tagSize);
        hmacBuilder.setParams((HmacParams) hmacParamsBuilder.build());
        // The HMAC key size is fixed at 32, whatever hmacKeySize holds.
        hmacBuilder.setKeySize(32);
        HmacKeyFormat hmacKeyFormat = (HmacKeyFormat) hmacBuilder.build();
        AesCtrHmacAeadKeyFormatBuilder formatBuilder = AesCtrHmacAeadKeyFormat.newBuilder();
        formatBuilder.setAesCtrKeyFormat(aesKeyFormat);
        formatBuilder.setHmacKeyFormat(hmacKeyFormat);
        AesCtrHmacAeadKeyFormat keyFormat = (AesCtrHmacAeadKeyFormat) formatBuilder.build();
        // The output prefix type travels beside the format, not inside it.
        return new KeyFormatTemplate(keyFormat, outputPrefixType);
    }

    @Override
    public final KeyFormatHandler keyFactory() {
        return new AesCtrHmacAeadKeyFormatHandler(this, AesCtrHmacAeadKeyFormat.class);
    }

    @Override
    public final zzvn getKeyMaterialType() {
        return zzvn.SYMMETRIC;
    }

    @Override
    public final KeyMessage parseKey(zzaby keyBytes) {
        return RequestMessage.parseFrom(keyBytes, ParseRegistry.empty());
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public final void validateKey(KeyMessage keyMessage) throws GeneralSecurityException {
        RequestMessage requestMessage = (RequestMessage) keyMessage;
        // The version is checked first, so a key with a bad version fails before either part is
        // looked at.
        KeyValidation.validateVersion(requestMessage.getCount(), 0);
        new AesCtrKeyValidator();
        // getHeader holds the AES-CTR part and getBody holds the HMAC part, and they are checked
        // in that order.
        AesCtrKeyValidator.validate(requestMessage.getHeader());
        new HmacKeyValidator();
        HmacKeyValidator.validate(requestMessage.getBody());
    }

    @Override
    public final int getVersion() {
        return 2;
    }
}
