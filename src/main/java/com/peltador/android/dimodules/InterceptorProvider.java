package com.peltador.android.dimodules;

import java.util.List;

import okhttp3.Interceptor;

/**
 * The type allows an empty list and fixes no order or size.
 */
public interface InterceptorProvider {
   List<Interceptor> getInterceptors();

   /** Where this provider's interceptors go among the others': 0 unless a provider says otherwise. */
   default int priority() {
      return 0;
   }
}
