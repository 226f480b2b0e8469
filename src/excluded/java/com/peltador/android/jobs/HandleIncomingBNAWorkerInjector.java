/*
 * Marker interface binding the generic Injector contract to HandleIncomingBNAWorker, with no
 * members of its own.
 */
package com.peltador.android.jobs;

import unnamed.Injector;

public interface HandleIncomingBNAWorkerInjector extends Injector<HandleIncomingBNAWorker> {

}
