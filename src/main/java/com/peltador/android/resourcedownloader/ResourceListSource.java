/*
 * Supplies resource names either as a Flow of name lists or as a one-shot suspending fetch.
 */
package com.peltador.android.resourcedownloader;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ResourceListSource {

    Flow<List<String>> stream();
    Object fetchResourceNames(Continuation<? super List<String>> continuation);
}
