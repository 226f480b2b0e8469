/*
 * Registers five singletons in the root scope of a Koin module: an OkHttpClient, a Moshi instance,
 * an Encoder, SharedPreferences and a CompositeDisposable, each made by its matching factory. Only
 * the OkHttpClient factory needs this module, since it reads the interceptors and the application
 * from dependencies.
 */
package com.peltador.android.eventtracker.di

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import io.reactivex.disposables.CompositeDisposable
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import unnamed.Encoder
import unnamed.KoinModule

/**
 * dependencies stays public because OkHttpClientFactory reaches it through the SharedModule
 * reference it is given.
 */
class SharedModule(val dependencies: DefaultDependencies) : (KoinModule) -> Unit {
  override fun invoke(p1: KoinModule) {
    p1.defineBeans()
  }

  private fun KoinModule.defineBeans() {
    // Kind.Single means the client is built once on first lookup and then reused, so every
    // consumer shares the same interceptors and disk cache.
    rootScope.let { scope ->
      scope.save(
        BeanDefinition(
          scope,
          OkHttpClient::class,
          null,
          OkHttpClientFactory(this@SharedModule),
          Kind.Single,
          emptyList(),
          makeOptions(false, false)
        )
      )
    }

    rootScope.let { scope ->
      scope.save(
        BeanDefinition(
          scope,
          Moshi::class,
          null,
          MoshiFactory,
          Kind.Single,
          emptyList(),
          makeOptions(false, false)
        )
      )
    }

    // Encoder is also Single, so every injection gets the one DefaultEncoder, although
    // EncoderFactory itself would make a new one per call.
    rootScope.let { scope ->
      scope.save(
        BeanDefinition(
          scope,
          Encoder::class,
          null,
          EncoderFactory,
          Kind.Single,
          emptyList(),
          makeOptions(false, false)
        )
      )
    }

    rootScope.let { scope ->
      scope.save(
        BeanDefinition(
          scope,
          SharedPreferences::class,
          null,
          SharedPreferencesFactory,
          Kind.Single,
          emptyList(),
          makeOptions(false, false)
        )
      )
    }

    // One CompositeDisposable is shared by all consumers, so disposing or clearing it affects
    // every subscription anyone has added to it.
    rootScope.let { scope ->
      scope.save(
        BeanDefinition(
          scope,
          CompositeDisposable::class,
          null,
          CompositeDisposableFactory,
          Kind.Single,
          emptyList(),
          makeOptions(false, false)
        )
      )
    }


  }
}
