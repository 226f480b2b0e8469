/*
 * Builds the objects of the subscription and auth graph: JSON converters, a Retrofit builder and
 * the API interfaces made from it, the OkHttpClient with its interceptors, preference stores,
 * schedulers, geo lookup and login-state subjects. Each method takes its dependencies as
 * parameters and returns what it builds; the factories above call these methods and add null
 * checks. HTTP calls go through a DeferredProvider of OkHttpClient whose get() runs per request,
 * not when a service is created. The API methods set a base URL on the Retrofit.Builder they
 * receive and call build() on it, so they change that builder as well as read it.
 */
package com.peltador.android.subauth.injection;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.CookieManager;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.peltador.android.subauth.ECommDAO;
import com.peltador.android.subauth.ECommManager;
import com.peltador.android.subauth.NYTAPIToken;
import com.peltador.android.subauth.ResourceStringHolder;
import com.peltador.android.subauth.R;
import com.peltador.android.subauth.data.models.ECommStoreOverrideSpec;
import com.peltador.android.subauth.data.models.EcommUrls;
import com.peltador.android.subauth.data.models.NYTECommDAOParam;
import com.peltador.android.subauth.data.models.NYTECommDAOParams;
import com.peltador.android.subauth.data.network.LireECommAPI;
import com.peltador.android.subauth.data.network.NYTECommAPI;
import com.peltador.android.subauth.data.network.NYTECommPollAPI;
import com.peltador.android.subauth.geo.GeoIPApi;
import com.peltador.android.subauth.geo.GeoIpRepository;
import com.peltador.android.subauth.geo.GeoLookup;
import com.peltador.android.subauth.util.AuthInterceptor;
import com.peltador.android.subauth.util.AuthStateNotifier;
import com.peltador.android.subauth.util.EntitlementMigrator;
import com.peltador.android.subauth.util.SubauthCookieManager;
import com.peltador.android.subauth.util.SubAuthEnvironment;
import com.peltador.android.subauth.util.SubAuthStateStore;
import com.peltador.android.subauth.util.TextPlainConverterFactory;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AppDetails;
import unnamed.AppGson;
import unnamed.BillingRepository;
import unnamed.CanadaChecker;
import unnamed.CanadaGeoChecker;
import unnamed.DeferredProvider;
import unnamed.StoreFront;
import unnamed.UserData;
import unnamed.UserPreferencesStore;

public class SubAuthModule2 {

  /**
   * This Gson type is what the converter factory, the geo repository and the DAO params take as
   * input.
   */
  Gson provideGson() {
    return AppGson.create();
  }

  GsonConverterFactory provideGsonConverterFactory(final Gson gson) {
    return GsonConverterFactory.create(gson);
  }

  /**
   * Registered ahead of the Gson converter in provideRetrofitBuilder.
   */
  TextPlainConverterFactory provideJsonResponseConverter() {
    return new TextPlainConverterFactory();
  }

  RxJava2CallAdapterFactory provideRxCallAdapterFactory() {
    return RxJava2CallAdapterFactory.create();
  }

  Retrofit.Builder provideRetrofitBuilder(final DeferredProvider<OkHttpClient> okHttpClientProvider,
                                          TextPlainConverterFactory jsonResponseConverter,
                                          GsonConverterFactory gsonConverterFactory,
                                          RxJava2CallAdapterFactory callAdapterFactory) {
    // Retrofit asks converter factories in the order they were added, so the text-plain converter
    // gets the first chance at each type and Gson handles what it declines; Gson's factory accepts
    // every type, so putting it first would shadow the other converter. The call factory lambda
    // calls okHttpClientProvider.get() for each request, so the client is looked up when a call
    // runs, not when this builder is made.
    return new Retrofit.Builder()
            .callFactory(request -> okHttpClientProvider.get().newCall(request))
            .addConverterFactory(jsonResponseConverter)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(callAdapterFactory);
  }

  Resources provideResources(final Application application) {
    return application.getResources();
  }

  SharedPreferences provideEntitlementsPrefs(final Application application) {
    // Mode 0 is Context.MODE_PRIVATE. The file name is fixed, so anything opening the same name
    // reads and writes these entries.
    return application.getSharedPreferences("EntitlementsAndPurchase", 0);
  }

  boolean isFakeGoogleEnabled(final Application application) {
    // The key comes from a string resource rather than a literal; the value is read from the
    // default preference file and is false when the key is absent.
    final String tag = application.getString(
            com.peltador.android.subauth.StringRes.com_peltador_android_subauth_FAKE_GOOGLE
    );
    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
    final boolean onlineStatus = preferences.getBoolean(tag, false);
    return onlineStatus;
  }

  SharedPreferences provideDefaultPreferences(final Application application) {
    return PreferenceManager.getDefaultSharedPreferences(application);
  }

  public OkHttpClient provideOkHttpClient(final OkHttpInterceptors interceptors,
                                          final AuthInterceptor authInterceptor) {
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // The order matters. The injected interceptors are added first and the AuthInterceptor last,
    // so as an application interceptor it sees each request after the others have changed it, and
    // sees each response before they do.
    builder.interceptors().addAll(interceptors);
    builder.interceptors().add(authInterceptor);
    return builder.build();
  }

  public Scheduler provideMainScheduler() {
    return AndroidSchedulers.mainThread();
  }

  public Scheduler provideIoScheduler() {
    return Schedulers.io();
  }

  public GeoLookup provideGeoIpRepository(final GeoIPApi geoIPApi,
                                          final SharedPreferences preferences,
                                          final Gson gson,
                                          final Scheduler ioScheduler) {
    return new GeoIpRepository(geoIPApi, preferences, gson, ioScheduler);
  }

  public LireECommAPI provideLireEcommApi(
          final Retrofit.Builder builder,
          final SubAuthEnvironment environment,
          final DeferredProvider<OkHttpClient> okHttpClientProvider
  ) {
    // Retrofit.Builder setters change the builder itself and return it, so the base URL from
    // environment.a() and this call factory stay on the passed builder for any later build from
    // the same instance.
    return builder.baseUrl(environment.a())
            .callFactory(request -> okHttpClientProvider.get().newCall(request))
            .build().create(LireECommAPI.class);
  }

  public NYTECommAPI provideNytEcommApi(
          final Retrofit.Builder builder,
          final SubAuthEnvironment environment,
          final DeferredProvider<OkHttpClient> okHttpClientProvider
  ) {
    // Same wiring as the Lire API: the same base URL and deferred client, but a different service
    // interface.
    return builder.baseUrl(environment.a())
            .callFactory(request -> okHttpClientProvider.get().newCall(request))
            .build().create(NYTECommAPI.class);
  }

  public NYTECommPollAPI provideNytPollApi(final Retrofit.Builder builder,
                                           final SubAuthEnvironment environment
  ) {
    // No call factory is set here, so the builder keeps whichever one it already holds, such as
    // the deferred one from provideRetrofitBuilder.
    return builder.baseUrl(environment.a()).build().create(NYTECommPollAPI.class);
  }

  public NYTECommDAOParams provideSubAuthManager(
          final NYTAPIToken token,
          final Gson gson,
          final EcommUrls urls,
          final Resources resources,
          final NYTECommAPI nytecommapi,
          final NYTECommPollAPI nytECommPollAPI,
          final DeferredProvider<LireECommAPI> nyTimesLireProvider,
          final ResourceStringHolder resourceStringHolder,
          final Application application,
          final ECommStoreOverrideSpec eCommStoreOverrideSpec,
          final SubauthCookieManager cookieManager
  ) {
    // The Lire API goes in as a DeferredProvider rather than an instance, so resolving it is left
    // to whoever reads the params. AppDetails is derived from the Application here, at build time.
    return NYTECommDAOParam.builder().apiToken(token).gson(gson)
            .ecommUrls(urls).resources(resources).nytECommApi(nytecommapi).nytECommPollApi(nytECommPollAPI)
            .lireECommApiProvider(nyTimesLireProvider).resourceStringHolder(resourceStringHolder)
            .storeOverrideSpec(eCommStoreOverrideSpec).appDetails(AppDetails.from(application))
            .cookieManager(cookieManager).build();
  }

  public SubAuthStateStore provideLoginSubjects() {
    // AuthStateNotifier gets four separate PublishSubjects. A PublishSubject only delivers items
    // emitted after a subscription, so observers must subscribe before the events they need.
    return new AuthStateNotifier(
            PublishSubject.create(),
            PublishSubject.create(),
            PublishSubject.create(),
            PublishSubject.create()
    );
  }

  public EntitlementMigrator provideEcommSessionStore(final Application context, final ECommDAO ecommDAO) {
    return new EntitlementMigrator(context, ecommDAO);
  }

  public PublishSubject<ECommManager.LoginResponse> provideLoginResponseSubject() {
    // A new subject is made on each call; components see the same login responses only if the
    // graph gives them the same instance.
    return PublishSubject.create();
  }

  public GeoIPApi provideGeoIpApi(final Resources resources, final Retrofit.Builder builder) {
    // The base URL comes from a string resource, not from SubAuthEnvironment, and this method does
    // not touch the call factory.
    return builder.baseUrl(resources.getString(R.string.ecomm_nytimes_base_url))
            .build()
            .create(GeoIPApi.class);
  }

  public ResourceStringHolder provideAppInfo(final Application application) {
    return new ResourceStringHolder(application.getResources(), application.getPackageName());
  }

  public AuthInterceptor.Info.DeviceInfo provideDeviceInfo() {
    // Each getter reads android.os.Build on every call. Those values are fixed for the process, so
    // repeated calls return the same strings.
    return new AuthInterceptor.Info.DeviceInfo() {
      @Override
      public String getOsVersion() {
        return Build.VERSION.RELEASE;
      }

      @Override
      public String getManufacturer() {
        return Build.MANUFACTURER;
      }

      @Override
      public String getModel() {
        return Build.MODEL;
      }
    };
  }

  public AuthInterceptor provideAuthInterceptor(
          final Application application,
          final AuthInterceptor.Info.DeviceInfo info,
          final ECommStoreOverrideSpec overrideSpec
  ) {
    // Four values from the override spec are passed by position after the device info, so their
    // order must match the AuthInterceptor constructor's parameter order.
    return new AuthInterceptor(
            application, info,
            overrideSpec.getTitle(),
            overrideSpec.getSource(),
            overrideSpec.getActionText(),
            overrideSpec.getDescription()
    );
  }

  /**
   * Both stores are SharedPreferences, so the compiler cannot catch the two being swapped. The
   * order here must match the SubauthCookieManager constructor. The platform CookieManager is a
   * process-wide singleton.
   */
  SubauthCookieManager provideCookieHelper(final SharedPreferences subIdStore,
                                       final SharedPreferences cookieStore
  ) {
    return new SubauthCookieManager(CookieManager.getInstance(), subIdStore, cookieStore);
  }

  /**
   * Returns the repository unchanged as a StoreFront; this compiles only because BillingRepository
   * is a StoreFront.
   */
  StoreFront bindECommCallback(final BillingRepository repo) {
    return repo;
  }

  /**
   * Same pattern as above: the preferences store itself is returned as UserData.
   */
  UserData bindLoginInjectable(final UserPreferencesStore repo) {
    return repo;
  }

  public CanadaChecker provideEntitlementsRepository(
          GeoLookup geoLookup,
          ECommStoreOverrideSpec storeOverrideSpec,
          Resources resources
  ) {
    // Only the geo config part of the override spec is passed on, together with the geo lookup and
    // the resources.
    return new CanadaGeoChecker(geoLookup, storeOverrideSpec.getGeoConfig(), resources);
  }
}
