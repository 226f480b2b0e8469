/*
 * Declares Retrofit calls that all request the metered_assets/ path, each returned as an RxJava
 * Single or Observable. They differ in the query parameters and Cookie header they send and in the
 * response type they parse. The nested Defaults helpers wrap four of these calls. Each helper
 * reads bits of an int mask to swap in fixed values, such as the literal android for plat or enum
 * strings from MagnoliaAreas and MagnoliaUserStatus, and throws if handler is non-null.
 */
package com.peltador.android.messaging.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MagnoliaApiService {

    /**
     * Unlike the other calls, the cookie travels as a query parameter, and universalSKU is sent
     * under the and-ver key.
     */
    @GET("metered_assets/")
    Single<MagnoliaResponse> dock(@Query("us") String us,
                                  @Query("pre_prod") boolean isPreProduction,
                                  @Query("mc") int meterCount,
                                  @Query("plat") String platform,
                                  @Query("areas") String areas,
                                  @Query("and-ver") String universalSKU,
                                  @Query("cookie") String cookie
    );

    /**
     * The only call that parses a MeteredAssetsGatewayResponse; gatewayPath is sent as the
     * assetType query parameter.
     */
    @GET("metered_assets/")
    Observable<MeteredAssetsGatewayResponse> gateway(@Header("Cookie") String cookie,
                                                     @Query("pre_prod") boolean isPreProduction,
                                                     @Query("assetType") String gatewayPath,
                                                     @Query("us") String us,
                                                     @Query("areas") String areas,
                                                     @Query("plat") String platform);

    /**
     * Adds a polling query parameter to the usual set; its Defaults wrapper fills it with
     * in_grace.
     */
    @GET("metered_assets/")
    Observable<AllMeteredAssetsResponse> truncatorPollingInGrace(@Header("Cookie") String cookie,
                                             @Query("pre_prod") boolean isPreProduction,
                                             @Query("us") String us,
                                             @Query("areas") String areas,
                                             @Query("plat") String platform,
                                             @Query("polling") String inGrace);

    /**
     * Sends a cookie and areas but no mc meter count, whereas allMeteredAssets sends mc but
     * neither a cookie nor areas.
     */
    @GET("metered_assets/")
    Single<AllMeteredAssetsResponse> unmeteredAssets(@Header("Cookie") String cookie,
                                                     @Query("areas") String areas,
                                                     @Query("pre_prod") boolean isPreProduction,
                                                     @Query("us") String us,
                                                     @Query("plat") String platform);

    /**
     * The areas of the metered-assets endpoint alone, as the truncator check asks for them.
     */
    @GET("metered_assets/")
    Single<AllMeteredAssetsResponse> fetchAllAreas(@Header("Cookie") String cookie,
                                                   @Query("areas") String areas,
                                                   @Query("pre_prod") boolean isPreProduction);


    @GET("metered_assets/")
    Single<AllMeteredAssetsResponse> allMeteredAssets(@Query("us") String us,
                                                      @Query("pre_prod") boolean isPreProduction,
                                                      @Query("mc") int meterCount,
                                                      @Query("plat") String platform);

    /**
     * Calls the service with default values for the arguments whose bits are set in the mask.
     */
    final class Defaults {
        /**
         * Reads bits 2, 8 and 0x10: bit 2 forces pre_prod to false, bit 8 sets plat to android and
         * bit 0x10 sets areas to dock. The values us, meterCount, universalSKU and cookie always
         * pass through unchanged. For example, mask 0x18 with null platform and areas sends
         * plat=android and areas=dock, with the caller's isPreProduction.
         */
        public static Single<MagnoliaResponse> dockWithDefaults(MagnoliaApiService service, String us,
                boolean isPreProduction, int meterCount, String platform, String areas, String universalSKU,
                String cookie, int mask, Object handler) {
            // A non-null handler throws UnsupportedOperationException before any request is built,
            // so callers pass null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dock");
            }
            return service.dock(us, (mask & 2) != 0 ? false : isPreProduction, meterCount,
                    (mask & 8) != 0 ? "android" : platform,
                    (mask & 0x10) != 0 ? MagnoliaAreas.DOCK.getValue() : areas, universalSKU, cookie);
        }

        /**
         * Reads only bits 0x10 and 0x20, giving areas=gateway and plat=android. The cookie,
         * isPreProduction, gatewayPath and us always come from the caller.
         */
        public static Observable<MeteredAssetsGatewayResponse> gatewayWithDefaults(MagnoliaApiService service,
                String cookie, boolean isPreProduction, String gatewayPath, String us, String areas, String platform,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: gateway");
            }
            return service.gateway(cookie, isPreProduction, gatewayPath, us,
                    (mask & 0x10) != 0 ? MagnoliaAreas.GATEWAY.getValue() : areas,
                    (mask & 0x20) != 0 ? "android" : platform);
        }

        /**
         * Bit 4 sets us to sub, bit 8 sets areas to mobileTruncator, bit 0x10 sets plat to android
         * and bit 0x20 sets polling to in_grace. Mask 0x3C replaces all four, leaving only the
         * cookie and isPreProduction from the caller.
         */
        public static Observable<AllMeteredAssetsResponse> truncatorPollingInGraceWithDefaults(
                MagnoliaApiService service, String cookie, boolean isPreProduction, String us, String areas,
                String platform, String inGrace, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: truncatorPollingInGrace");
            }
            return service.truncatorPollingInGrace(cookie, isPreProduction,
                    (mask & 4) != 0 ? MagnoliaUserStatus.SUBSCRIBER.getValue() : us,
                    (mask & 8) != 0 ? MagnoliaAreas.TRUNCATOR.getValue() : areas,
                    (mask & 0x10) != 0 ? "android" : platform,
                    (mask & 0x20) != 0 ? "in_grace" : inGrace);
        }

        /**
         * Bit 8 sets us to sub and bit 0x10 sets plat to android; areas has no default and is
         * passed through as given.
         */
        public static Single<AllMeteredAssetsResponse> unmeteredAssetsWithDefaults(MagnoliaApiService service,
                String cookie, String areas, boolean isPreProduction, String us, String platform, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unmeteredAssets");
            }
            return service.unmeteredAssets(cookie, areas, isPreProduction,
                    (mask & 8) != 0 ? MagnoliaUserStatus.SUBSCRIBER.getValue() : us,
                    (mask & 0x10) != 0 ? "android" : platform);
        }
    }

}
