/*
 * Static helper that turns AWS3StorageKeys into BasicAWSCredentials through AwsCredentialsModule.
 * Preconditions.checkNotNull throws if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import com.amazonaws.auth.BasicAWSCredentials;
import com.peltador.android.logging.remote.AWS3StorageKeys;

public abstract class CredentialsProvider
    implements Factory {
    public static BasicAWSCredentials toBasicCredentials(AWS3StorageKeys keys) {
        return (BasicAWSCredentials) Preconditions.checkNotNull(
            AwsCredentialsModule.INSTANCE.createCredentials(keys)
        );
    }
}
