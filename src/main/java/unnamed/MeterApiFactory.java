package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.peltador.android.onsitemessaging.network.MeterAPI;

import retrofit2.Retrofit;

public abstract class MeterApiFactory implements Factory {
   public static MeterAPI provide(Retrofit retrofit) {
      NetworkFactory factory = NetworkFactory.INSTANCE;
      // The cast comes after checkNotNullFromProvides, so its result must be a MeterAPI.
      return (MeterAPI)Preconditions.checkNotNullFromProvides(factory.createMeterApi(retrofit));
   }
}
