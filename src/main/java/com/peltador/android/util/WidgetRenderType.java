package com.peltador.android.util;

/** How the widget lays out its articles, as {@link ReportFacade#getWidgetRenderType} reports it. */
public final class WidgetRenderType {

    public static final String SINGLE_CELL = "Single Cell";
    public static final String MULTI_CELL = "Multi Cell";

    private WidgetRenderType() {
    }
}
