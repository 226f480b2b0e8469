package com.peltador.android.utils;

/**
 * The analytics values a navigation intent carries along to the screen it opens. No caller sets
 * or reads any yet: an intent built with one carries nothing more than one built without.
 */
public class AnalyticsAttributes {
}
