/*
 * IOException subtype for a bitmap that could not be loaded; the no-argument form uses an empty
 * message.
 */
package com.peltador.android.service.task;

import java.io.IOException;

public class BitmapFailedToLoadException extends IOException {
	public BitmapFailedToLoadException() {
		this("");
	}

	public BitmapFailedToLoadException(String message) {
		super(message);
	}
}
