/*
 * Wraps the data provider's content fetch in a Result, turning any thrown error into a failure
 * while letting coroutine cancellation escape to the caller.
 */
package com.peltador.android.widget.domain.useCase

import com.peltador.android.widget.domain.WidgetDataProvider
import com.peltador.android.widget.domain.model.WidgetContent
import com.peltador.android.widget.domain.model.WidgetContentRequest

import java.util.concurrent.CancellationException

class LoadWidgetContentUseCase(
  private val dataProvider: WidgetDataProvider,
) {
  /**
   * The flag passes unchanged to getContent and defaults to true.
   */
  suspend operator fun invoke(
    request: WidgetContentRequest,
    forceFreshLatestFeedForHeadlines: Boolean = true,
  ): Result<WidgetContent> =
    try {
      Result.success(dataProvider.getContent(request, forceFreshLatestFeedForHeadlines))
    } catch (e: CancellationException) {
      // Always propagate coroutine cancellation — never absorb it into a Result.
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
}
