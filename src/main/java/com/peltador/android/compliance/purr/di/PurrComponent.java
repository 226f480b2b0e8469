package com.peltador.android.compliance.purr.di;

/**
 * Component that provides the Purr privacy manager.
 */
public interface PurrComponent extends PurrBridge {
}
