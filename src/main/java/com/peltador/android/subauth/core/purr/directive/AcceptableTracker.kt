package com.peltador.android.subauth.core.purr.directive

/**
 * Which trackers the user accepts: those of controllers, of processors, or only the essential ones.
 */
public enum class AcceptableTracker { CONTROLLERS, PROCESSORS, ESSENTIALS }
