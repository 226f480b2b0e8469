/*
 * Returns lifecycleActivity as an OnboardingActivity, or null when it is some other type.
 */
package com.peltador.android.welcome.ftux

import androidx.fragment.app.Fragment

fun Fragment.getOnboardingActivity(): OnboardingActivity? = lifecycleActivity as? OnboardingActivity
