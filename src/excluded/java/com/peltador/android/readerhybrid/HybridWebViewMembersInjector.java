package com.peltador.android.readerhybrid;

import android.content.SharedPreferences;

import com.peltador.android.hybrid.bridge.BridgeCommand;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.NightModeWebViewConfigurer;
import dagger.MembersInjector;

/**
 * Each method assigns a field directly, so those fields must stay package-visible, and none checks
 * for null. InjectableHybridView injects after the BaseHybridWebView constructor returns, so these
 * fields are still null during that constructor.
 */
public final class HybridWebViewMembersInjector implements MembersInjector<HybridWebView> {

  public static void injectDarkModeManager(HybridWebView instance,
      NightModeWebViewConfigurer darkModeManager) {
    instance.darkModeManager = darkModeManager;
  }

  public static void injectCommands(HybridWebView instance, Set<BridgeCommand> commands) {
    instance.commands = commands;
  }

  public static void injectIoDispatcher(HybridWebView instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectPrefs(HybridWebView instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectNativeBridgeFactory(HybridWebView instance,
      NativeBridgeFactory nativeBridgeFactory) {
    instance.nativeBridgeFactory = nativeBridgeFactory;
  }

  public static void injectHybridConfigManager(HybridWebView instance,
      HybridConfigManager hybridConfigManager) {
    instance.hybridConfigManager = hybridConfigManager;
  }

  public static void injectHybridWebViewConfigurer(HybridWebView instance,
      WebViewSettingsConfigurator hybridWebViewConfigurer) {
    instance.hybridWebViewConfigurer = hybridWebViewConfigurer;
  }

}
