/*
 * The three gate states; refreshIfUnknown in the repository acts only on Unknown.
 */
package com.peltador.android.comments.data.agreement

enum class AgreementGateState { Unknown, Required, NotRequired }
