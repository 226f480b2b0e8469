// Stand-in for ARCore's Trackable (something a hit test can hit), which no registry here serves.
package com.google.ar.core;

public interface Trackable {
  TrackingState getTrackingState();
}
