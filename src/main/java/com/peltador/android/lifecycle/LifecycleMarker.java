/*
 * Empty marker interface; implementing it adds no behavior or members.
 */
package com.peltador.android.lifecycle;

public interface LifecycleMarker {

}
