package com.peltador.android.widget.di

import javax.inject.Qualifier

/** Marks the app-wide CoroutineScope, which lives as long as the process. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
