package unnamed;

import kotlin.coroutines.Continuation;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.onsitemessaging.api.MessageCapLevel;
import com.peltador.android.onsitemessaging.graphql.ApolloUtilKt;

import java.security.MessageDigest;
import type.UserSettingOmaInput;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.Charsets;

public final class MessageCapRepository {
    public final ApolloClient apolloClient;
    /**
     * SHA-256 yields 32 bytes, or 64 hex characters; only the first 50 form the key.
     */
    public final int keyLength;

    public MessageCapRepository(ApolloClient apolloClient) {
        apolloClient.getClass();
        this.apolloClient = apolloClient;
        keyLength = 50;
    }

    /**
     * Formats as two lowercase hex digits; negative bytes are unsigned, so (byte) -1 gives "ff".
     */
    public static CharSequence toHexByte(byte value) {
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
    }

    // Builds the SHA-256 hex key for platform/message/audience, truncated to keyLength.
    public final String hashKey(
            String platformID,
            String messageID,
            String audienceID,
            MessageCapLevel messageCapLevel) {
        try {
            // audienceID is the only argument allowed to be null.
            platformID.getClass();
            messageID.getClass();
            messageCapLevel.getClass();
            Pair targetId;
            // UNIT ignores message and audience, so one platform shares one key; MESSAGE ignores
            // audience; AUDIENCE maps a null audience to "".
            switch (messageCapLevel) {
                case UNIT:
                    targetId = Pairs.of("", "");
                    break;
                case MESSAGE:
                    targetId = Pairs.of(messageID, "");
                    break;
                case AUDIENCE:
                    targetId = Pairs.of(messageID, audienceID == null ? "" : audienceID);
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            // For example, platform "web" at MESSAGE level with message "m1" hashes "web/m1/".
            String key = platformID + "/" + (String) targetId.a() + "/" + (String) targetId.b();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Fixed UTF-8 keeps the hash independent of the default charset.
            byte[] bytes = key.getBytes(Charsets.UTF_8);
            bytes.getClass();
            byte[] shaHash = digest.digest(bytes);
            shaHash.getClass();
            return kotlin.text.j.H1(
                    ArrayJoins.joinToString(shaHash, "", null, null, 0, null, MessageCapRepository::toHexByte, 30, null),
                    keyLength);
        } catch (Throwable throwable) {
            // Any failure, such as NoSuchAlgorithmException, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public final Object sendCapRequest(
            String platformID,
            String messageID,
            String audienceID,
            MessageCapLevel messageCapLevel,
            int capCount,
            Continuation continuation) {
        // Sends a single caps entry carrying the hashed key, capCount and a false metadata flag.
        String key = hashKey(platformID, messageID, audienceID, messageCapLevel);
        InputValue.Factory factory = InputValue.FACTORY;
        InputValue.Present countValue = factory.present(Boxes.boxNumber(capCount));
        InputValue.Present countInput = factory.present(new MessageCapCountInput(countValue));
        InputValue.Present flagValue = factory.present(Boxes.boxBoolean(false));
        InputValue.Present flagInput = factory.present(new KMAMessageCapMetadataInput(flagValue));
        InputValue.Present capsList = factory.present(
                kotlin.collections.c.e(new KMAMessageCapsInput(key, null, null, flagInput, null, countInput, 22, null)));
        UserSettingOmaInput settings = new UserSettingOmaInput(null, null, null, null, null, null, null, null, null,
                null, null, capsList, null, null, null, null, null, null, null, null, null, null, null, null, null,
                33552383, null);
        SetUserSettingOmaMutation mutation = new SetUserSettingOmaMutation(settings);
        Object result = ApolloUtilKt.awaitResult(this.apolloClient.A(mutation), continuation);
        // The coroutine marker must be returned untouched so the caller suspends; otherwise the
        // mutation result is dropped and Unit returned.
        if (result == CoroutineMarkers.getSuspendedMarker()) {
            return result;
        }
        return Unit.a;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
