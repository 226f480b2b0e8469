/*
 * Reads the bold text setting from the app environment and turns it into one list entry through
 * describeBoldText.
 */
package com.peltador.android.feedback.diagnostics

internal class CollectBoldTextBody(private val collector: DiagnosticFieldCollectorImpl) {
    suspend fun invoke(): List<String> = listOf(
        collector.describeBoldText(collector.getAppEnvironment().boldTextSetting()),
    )
}
