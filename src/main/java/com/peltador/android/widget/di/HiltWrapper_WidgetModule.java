/*
 * Declares an empty final class with no fields or methods.
 */
package com.peltador.android.widget.di;

public final class HiltWrapper_WidgetModule {

}
