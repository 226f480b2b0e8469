/*
 * Fills the injected fields of a HybridWebView. The seven providers are stored at construction.
 * Each injectMembers call resolves every provider and assigns the value through a matching static
 * setter. The static setters can also be called alone, so generated code can inject single fields
 * without this object. Nothing is resolved until injectMembers runs, so each injection gets
 * whatever the bindings yield at that moment.
 */
package com.peltador.android.readerhybrid;

import android.content.SharedPreferences;

import com.peltador.android.hybrid.bridge.BridgeCommand;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.DarkModeManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HybridWebViewMembersInjector implements MembersInjector<HybridWebView> {
  /**
   * The fields are final and set once, and the same seven providers serve every view this injector
   * fills.
   */
  private final Provider<DarkModeManager> darkModeManagerProvider;
  private final Provider<Set<BridgeCommand>> commandsProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<NativeBridgeFactory> nativeBridgeFactoryProvider;
  private final Provider<HybridConfigManager> hybridConfigManagerProvider;
  private final Provider<WebViewSettingsConfigurator> hybridWebViewConfigurerProvider;

  public HybridWebViewMembersInjector(Provider<DarkModeManager> darkModeManagerProvider,
      Provider<Set<BridgeCommand>> commandsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<NativeBridgeFactory> nativeBridgeFactoryProvider,
      Provider<HybridConfigManager> hybridConfigManagerProvider,
      Provider<WebViewSettingsConfigurator> hybridWebViewConfigurerProvider) {
    this.darkModeManagerProvider = darkModeManagerProvider;
    this.commandsProvider = commandsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.nativeBridgeFactoryProvider = nativeBridgeFactoryProvider;
    this.hybridConfigManagerProvider = hybridConfigManagerProvider;
    this.hybridWebViewConfigurerProvider = hybridWebViewConfigurerProvider;
  }

  @Override
  public void injectMembers(HybridWebView instance) {
    // The order follows the field declarations. Each setter writes one field and none depends on
    // another, so reordering changes only when each provider is called.
    injectDarkModeManager(instance, darkModeManagerProvider.get());
    // The whole command set is assigned as one object: the view receives whatever set the provider
    // returns, and no copy is made here.
    injectCommands(instance, commandsProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectNativeBridgeFactory(instance, nativeBridgeFactoryProvider.get());
    injectHybridConfigManager(instance, hybridConfigManagerProvider.get());
    injectHybridWebViewConfigurer(instance, hybridWebViewConfigurerProvider.get());
  }

  public static MembersInjector<HybridWebView> create(Provider<DarkModeManager> darkModeManagerProvider,
      Provider<Set<BridgeCommand>> commandsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<NativeBridgeFactory> nativeBridgeFactoryProvider,
      Provider<HybridConfigManager> hybridConfigManagerProvider,
      Provider<WebViewSettingsConfigurator> hybridWebViewConfigurerProvider) {
    // Equivalent to the constructor, with the providers passed in the same order.
    return new HybridWebViewMembersInjector(darkModeManagerProvider, commandsProvider, ioDispatcherProvider, prefsProvider, nativeBridgeFactoryProvider, hybridConfigManagerProvider, hybridWebViewConfigurerProvider);
  }


  public static void injectDarkModeManager(HybridWebView instance,
      DarkModeManager darkModeManager) {
    // These are plain field writes with no null checks, so a null from a provider is stored and
    // surfaces only when the view uses the field.
    instance.darkModeManager = darkModeManager;
  }

  public static void injectCommands(HybridWebView instance, Set<BridgeCommand> commands) {
    instance.commands = commands;
  }

  public static void injectIoDispatcher(HybridWebView instance, CoroutineDispatcher ioDispatcher) {
    // The dispatcher is stored for the view's own use; this class never launches work on it.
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
    // The field named hybridWebViewConfigurer holds a WebViewSettingsConfigurator; the field and
    // parameter names differ from the type name.
    instance.hybridWebViewConfigurer = hybridWebViewConfigurer;
  }

}
