package unnamed

import android.util.Base64
import com.amazonaws.auth.BasicAWSCredentials
import com.peltador.android.logging.remote.AWS3StorageKeys

/** The log storage's credentials from their stored form ([AWS3StorageKeys]: base64 of the 20-character access key and the secret). */
object AwsCredentialsModule {

    fun createCredentials(keys: AWS3StorageKeys): BasicAWSCredentials {
        val decoded = String(Base64.decode(keys.encodedKeys, Base64.DEFAULT), Charsets.UTF_8)
        return BasicAWSCredentials(decoded.take(20), decoded.drop(20))
    }
}
