package com.peltador.android.recommendedNewsletter;

/**
 * Hilt's injector of {@link RecommendedNewsletterActivity}, which the activity component implements.
 */
public interface RecommendedNewsletterActivity_GeneratedInjector {
  void injectRecommendedNewsletterActivity(RecommendedNewsletterActivity recommendedNewsletterActivity);
}
