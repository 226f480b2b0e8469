/*
 * Records a message cap as a user setting. hashKey builds a platform/message/audience string
 * according to the cap level, hashes it with SHA-256, and keeps the first keyLength hex
 * characters. sendCapRequest wraps that key, the cap count and a false boolean in one message-caps
 * item and sends the mutation through Apollo. Its Continuation parameter and the
 * COROUTINE_SUSPENDED check make it a suspending call seen from Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.onsitemessaging.api.MessageCapLevel;
import com.peltador.android.onsitemessaging.graphql.ApolloUtilKt;

import java.security.MessageDigest;
import type.UserSettingOmaInput;
import java.util.Arrays;

import com.apollographql.apollo.api.Optional;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import type.UserSettingBooleanInput;
import type.UserSettingIntInput;
import type.UserSettingOmaMessagecapsItemInput;

public final class MessageCapRepository {
    public final ApolloClient apolloClient;
    /**
     * A SHA-256 hex string has 64 characters, so 50 keeps a prefix of it.
     */
    public final int keyLength;

    public MessageCapRepository(ApolloClient apolloClient) {
        apolloClient.getClass();
        this.apolloClient = apolloClient;
        keyLength = 50;
    }

    public static CharSequence toHexByte(byte value) {
        // Formats one byte as two lowercase hex digits. Formatter treats a negative Byte as
        // unsigned, so (byte) -1 gives "ff".
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
    }

    // Builds the SHA-256 hex key for platform/message/audience, truncated to keyLength.
    public final String hashKey(
            String platformID,
            String messageID,
            String audienceID,
            MessageCapLevel messageCapLevel) {
        try {
            // getClass() throws on a null argument. audienceID is the only argument allowed to be
            // null.
            platformID.getClass();
            messageID.getClass();
            messageCapLevel.getClass();
            Pair targetId;
            // The level decides which ids enter the key. For platform "p", message "m" and
            // audience "a", UNIT gives "p//", MESSAGE gives "p/m/" and AUDIENCE gives "p/m/a".
            // AUDIENCE with a null audience gives the same key as MESSAGE.
            switch (messageCapLevel) {
                case UNIT:
                    targetId = new Pair<>("", "");
                    break;
                case MESSAGE:
                    targetId = new Pair<>(messageID, "");
                    break;
                case AUDIENCE:
                    targetId = new Pair<>(messageID, audienceID == null ? "" : audienceID);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            String key = platformID + "/" + (String) targetId.getFirst() + "/" + (String) targetId.getSecond();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = key.getBytes(Charsets.UTF_8);
            bytes.getClass();
            byte[] shaHash = digest.digest(bytes);
            shaHash.getClass();
            // A limit of -1 joins all 32 bytes, so the 64-character hex string is cut to
            // keyLength.
            return StringsKt.take(
                    ArraysKt.joinToString(shaHash, "", "", "", -1, "...", MessageCapRepository::toHexByte),
                    keyLength);
        } catch (Throwable throwable) {
            // Any failure is rethrown as-is, checked exceptions included, without being wrapped.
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
        String key = hashKey(platformID, messageID, audienceID, messageCapLevel);
        // Absent leaves a field out of the mutation input.
        Optional.Absent absent = Optional.Absent.INSTANCE;
        Optional.Present countValue = new Optional.Present<>(capCount);
        Optional.Present countInput = new Optional.Present<>(new UserSettingIntInput(countValue));
        Optional.Present flagValue = new Optional.Present<>(false);
        Optional.Present flagInput = new Optional.Present<>(new UserSettingBooleanInput(flagValue));
        // A single cap entry keyed by the hash, with the boolean input set to false and the int
        // input set to capCount.
        Optional.Present capsList = new Optional.Present<>(
                CollectionsKt.listOf(new UserSettingOmaMessagecapsItemInput(key, absent, absent, flagInput, absent, countInput)));
        // Every field except the message-caps list is Absent.
        UserSettingOmaInput settings = new UserSettingOmaInput(absent, absent, absent, absent, absent, absent, absent, absent, absent,
                absent, absent, capsList, absent, absent, absent, absent, absent, absent, absent, absent, absent, absent, absent, absent,
                absent);
        SetUserSettingOmaMutation mutation = new SetUserSettingOmaMutation(settings);
        Object result = ApolloUtilKt.await(this.apolloClient.mutation(mutation), continuation);
        // If the await suspended, the marker is handed back so the caller resumes later. Otherwise
        // the mutation result is dropped and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception escapes without being declared. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
