/*
 * Binds the generic Injector contract to UpdateWorker and declares no members of its own.
 */
package com.peltador.android.jobs;

import unnamed.Injector;

public interface UpdateWorkerInjector extends Injector<UpdateWorker> {

}
