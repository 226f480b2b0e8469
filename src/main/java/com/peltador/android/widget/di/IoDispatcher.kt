package com.peltador.android.widget.di

import javax.inject.Qualifier

/** Marks the CoroutineDispatcher meant for blocking IO work. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
