/*
 * Registers the validation bindings into a module. A store-backed fetcher and an inflater-backed
 * fetcher are joined by a third, composite fetcher, and the Validator is built on that composite
 * one. All three fetchers share the type Fetcher, so lookups here pass a named qualifier to pick
 * one. The JSON adapters are factories, while the inflater, serializer and validator are singles.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.data.encoder.EventJsonAdapter
import com.peltador.android.eventtracker.data.encoder.ResultJsonAdapter
import com.peltador.android.eventtracker.validator.ValidatorImpl
import com.peltador.android.eventtracker.validator.Validator
import com.peltador.android.eventtracker.validator.fetcher.CompositeFetcher
import com.peltador.android.eventtracker.validator.fetcher.Fetcher
import com.peltador.android.eventtracker.validator.fetcher.InflaterFetcher
import com.peltador.android.eventtracker.validator.fetcher.StoreFetcher
import com.peltador.android.eventtracker.validator.inflater.Inflater
import android.content.Context
import com.peltador.android.eventtracker.validator.inflater.RawResourceInflater
import unnamed.EventSerializer
import unnamed.KoinModule
import unnamed.Qualifiers

@Suppress("ClassName")
internal object ValidatorFileModule : (KoinModule) -> Unit {

  override operator fun invoke(module: KoinModule) {

    with(module) {

      // The composite fetcher is named validation_fetcher. The Validator binding reads it back
      // through this same qualifier value.
      val networkFetcherQualifier = Qualifiers.named("network_fetcher")
      val resourceFetcherQualifier = Qualifiers.named("resource_fetcher")
      val compositeFetcherQualifier = Qualifiers.named("validation_fetcher")

      single<Fetcher>(qualifier = networkFetcherQualifier) { params ->
        StoreFetcher(store = get())
      }

      single<Fetcher>(qualifier = resourceFetcherQualifier) { params ->
        InflaterFetcher(inflater = get())
      }

      // Both inner fetchers are resolved by their qualifiers, so they must stay registered under
      // these names. The validator argument is resolved by type alone.
      single<Fetcher>(qualifier = compositeFetcherQualifier) { params ->
        CompositeFetcher(networkFetcher = get(networkFetcherQualifier), resourceFetcher = get(resourceFetcherQualifier),
        validator = get())
      }

      factory { params ->
        EventJsonAdapter()
      }

      factory { params ->
        ResultJsonAdapter()
      }

      // Needs a Context from the graph and reads its resources when this single is first built.
      single<Inflater<String>> { params ->
        RawResourceInflater(resources = get<Context>().resources)
      }

      single { params ->
        EventSerializer.create(
            inflater = get(),
            eventAdapter = get()
        )
      }

      // Unlike the blocks above, this lambda declares no params. Only its fetcher uses a
      // qualifier, and every other argument is resolved by type.
      single<Validator> {
        ValidatorImpl(engine= get(),
                fetcher= get(compositeFetcherQualifier),
                tracker= get(),
                inflater= get(),
                validator = get(),
                subscriptions= get())
      }
    }
  }
}
