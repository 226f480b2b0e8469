package unnamed;

import dagger.internal.Factory;
import com.peltador.android.onsitemessaging.network.MeterAPI;

import retrofit2.Retrofit;

public abstract class MeterApiFactory implements Factory {
   public static MeterAPI provide(Retrofit retrofit) {
      NetworkFactory factory = NetworkFactory.INSTANCE;
      // The cast comes after checkProvidesReturn, so its result must be a MeterAPI.
      return (MeterAPI)NullChecks2.checkProvidesReturn(factory.createMeterApi(retrofit));
   }
}
