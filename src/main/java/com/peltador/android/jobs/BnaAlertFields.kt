package com.peltador.android.jobs

/** The input data keys of a breaking-news alert's expiration work (BreakingNewsWorker). */
object BnaAlertFields {
    const val FLD_ALERT_MSG = "bna_alert_msg"
    const val FLD_ALERT_EXPIRATION = "bna_alert_expiration"
}
