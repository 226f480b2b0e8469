/*
 * IOException subtype thrown when a strict fetch receives an HTTP 500 response.
 */
package com.peltador.android.util;

import java.io.IOException;

public class Error500 extends IOException {

	private static final long serialVersionUID = 1L;
	
}
