/*
 * Two constants, Settings and Message, with no data of their own.
 */
package com.peltador.android.recommendedNewsletter;

public enum RecommendedNewsletterSource {
    Settings,
    Message
}
