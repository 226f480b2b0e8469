// Stand-in for ARCore's TrackingState, which no registry here serves.
package com.google.ar.core;

public enum TrackingState {
  TRACKING,
  PAUSED,
  STOPPED
}
