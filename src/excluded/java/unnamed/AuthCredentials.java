/*
 * Holds a keystore id and three strings. fullKey joins the strings; productionParams maps the
 * PRODUCTION environment to that joined key, and environmentParams maps it to a BKS keystore
 * config built from the id and the default spacing key.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.android.internal.auth.key.data.KeystoreType;

import java.util.Map;

public final class AuthCredentials implements CredentialsProvider {
	public final int id;
	public final String key;
	public final String secret;
	public final String salt;

	public AuthCredentials(int keyStoreId, String key, String secret, String salt) {
		id = keyStoreId;
		this.key = key;
		this.secret = secret;
		this.salt = salt;
	}

	@Override
	public KeystoreConfig keystoreConfig() {
		return new KeystoreConfig(id, SpacingKey.Companion.getDefault(), KeystoreType.BKS);
	}

	@Override
	public Map productionParams() {
		return MapBuildersKt.mapOf(TuplesKt.to(GraphQlEnvironment.PRODUCTION, this.fullKey()));
	}

	@Override
	public Map environmentParams() {
		return MapBuildersKt.mapOf(TuplesKt.to(GraphQlEnvironment.PRODUCTION, this.keystoreConfig()));
	}

	@Override
	public String fullKey() {
      // The strings are joined with no separator, so ("ab", "c", "") and ("a", "bc", "") give the
      // same full key.
      return key + secret + salt;
	}
}
