/*
 * Read-only bundle of the dependencies an e-commerce data layer needs: an API token, a Gson
 * mapper, URLs, resources, two API clients, a third client behind a Provider, store config, device
 * id and cookie manager.
 */
package com.peltador.android.subauth.data.models;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.peltador.android.subauth.NYTAPIToken;
import com.peltador.android.subauth.data.network.LireECommAPI;
import com.peltador.android.subauth.data.network.NYTECommAPI;
import com.peltador.android.subauth.data.network.NYTECommPollAPI;
import com.peltador.android.subauth.util.SubauthCookieManager;
import javax.inject.Provider;


public interface NYTECommDAOParams {
  NYTAPIToken getNytapiToken();
  Gson getGson();
  EcommUrls getEcommUrls();
  Resources getResources();
  NYTECommAPI getNyteCommApi();
  NYTECommPollAPI getNyteCommPollApi();
  /**
   * As a Provider, the client is obtained only when get() is called, not when this bundle is
   * built.
   */
  Provider<LireECommAPI> getLireECommApi();
  ECommStoreOverrideSpec getECommConfig();
  String getDeviceId();
  SubauthCookieManager getCookieMonster();
}
