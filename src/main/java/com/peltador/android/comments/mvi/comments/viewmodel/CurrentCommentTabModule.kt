/*
 * Binds RealCurrentCommentTab to the CurrentCommentTab interface through one abstract function.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

abstract class CurrentCommentTabModule {
    abstract fun bindCurrentCommentTab(real: RealCurrentCommentTab): CurrentCommentTab
}
