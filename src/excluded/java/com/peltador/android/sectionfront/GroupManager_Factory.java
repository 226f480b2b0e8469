/*
 * Gives out one shared enum instance through create(), whose get() builds a new GroupManager on
 * every call.
 */
package com.peltador.android.sectionfront;

import dagger.internal.Factory;

public enum GroupManager_Factory implements Factory<GroupManager>
{
  INSTANCE;

  @Override public GroupManager get() {
    return newGroupManager();
  }

  public GroupManager newGroupManager() {
    return new GroupManager();
  }

  public static Factory<GroupManager> create() {
    return INSTANCE;
  }
}
