package com.peltador.android.subauth.core.purr.directive

/**
 * A privacy directive as the app sees it; each kind of directive is a subclass with its own value.
 */
abstract class PurrPrivacyDirective
