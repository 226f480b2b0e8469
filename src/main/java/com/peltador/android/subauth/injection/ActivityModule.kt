package com.peltador.android.subauth.injection

import androidx.appcompat.app.AppCompatActivity
import dagger.Module

/**
 * Carries the login activity into its EcommActivityComponent.
 */
@Module
class ActivityModule(val activity: AppCompatActivity)
