/*
 * Builds network objects through one shared instance: a Retrofit with a Moshi converter for a base
 * URL, a MeterAPI implementation created from that Retrofit, and a coroutine scope on a given
 * dispatcher. createMeterApi needs a Retrofit, so createRetrofit is called first.
 */
package unnamed;

import com.peltador.android.onsitemessaging.network.MeterAPI;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkFactory {
    public static final NetworkFactory INSTANCE = new NetworkFactory();

    public final MeterAPI createMeterApi(Retrofit retrofit) {
        Object create = retrofit.create(MeterAPI.class);
        return (MeterAPI) create;
    }

    public final CoroutineScope createScope(CoroutineDispatcher coroutineDispatcher) {
        // SupervisorJob keeps one failing child coroutine from cancelling the scope's other
        // children.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(coroutineDispatcher));
    }

    public final Retrofit createRetrofit(String str) {
        Retrofit build = new Retrofit.Builder().baseUrl(str).addConverterFactory(MoshiConverterFactory.create()).build();
        return build;
    }
}
