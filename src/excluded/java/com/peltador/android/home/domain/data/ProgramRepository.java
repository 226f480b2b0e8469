/*
 * Contract for loading a ProgramResult, with separate fetch and refresh operations.
 */
package com.peltador.android.home.domain.data;

public interface ProgramRepository {
    /**
     * Kotlin suspend shape: the Object returned is either the result or the suspension marker.
     */
    Object fetchProgram(ProgramRepositoryParams programRepositoryParams, kotlin.coroutines.Continuation<? super ProgramResult> continuation);

    Object refreshProgram(ProgramRepositoryParams programRepositoryParams, kotlin.coroutines.Continuation<? super ProgramResult> continuation);
}
