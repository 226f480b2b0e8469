/*
 * Raw terms from the query, where returningCommenterBody may be absent.
 */
package com.peltador.android.comments.data.agreement

data class AgreementTermsData(
    val body: List<String>,
    val returningCommenterBody: List<String>?,
    val agreementText: String,
)
