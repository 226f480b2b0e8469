/*
 * Assigns each dependency of the best-sellers activity straight into its package-visible fields,
 * so these static methods have to stay in the activity's package; the private constructor keeps
 * the class from being instantiated. No method checks its argument, so a null argument leaves that
 * field null.
 */
package com.peltador.android.bestsellers;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.subjects.PublishSubject;
import unnamed.BestSellersRepository;

/**
 * Sets the members of {@link BooksBestSellersActivity}, as Hilt generates it: each method only
 * assigns the field.
 */
public final class BestSellersInjector {
  private BestSellersInjector() {}

  public static void injectBestSellersRepository(BooksBestSellersActivity instance, BestSellersRepository bestSellersRepository) {
    instance.bestSellersRepository = bestSellersRepository;
  }

  /**
   * The raw subject is stored without a type check, so the caller must pass one that carries lists
   * of book categories, as the activity publishes on it.
   */
  public static void injectFirstPublishSubject(BooksBestSellersActivity instance, PublishSubject firstPublishSubject) {
    instance.bookListSubject = firstPublishSubject;
  }

  /**
   * The same unchecked store; the activity publishes single book categories on this subject when
   * the spinner picks a list.
   */
  public static void injectSecondPublishSubject(BooksBestSellersActivity instance, PublishSubject secondPublishSubject) {
    instance.otherListsSubject = secondPublishSubject;
  }

  public static void injectThirdPublishSubject(BooksBestSellersActivity instance, PublishSubject thirdPublishSubject) {
    instance.bookSelectionSubject = thirdPublishSubject;
  }

  public static void injectSnackbarUtil(BooksBestSellersActivity instance, SnackbarUtil snackbarUtil) {
    instance.bestSellersSnackbarUtil = snackbarUtil;
  }

  public static void injectAnalyticsClient(BooksBestSellersActivity instance, AnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }

  public static void injectAudioState(BooksBestSellersActivity instance, AudioState audioState) {
    instance.audioState = audioState;
  }
}
