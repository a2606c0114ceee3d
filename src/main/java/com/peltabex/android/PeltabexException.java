/*
 * A checked exception that carries only a message; the GCM wrapper turns each IOException into
 * one.
 */
package com.peltabex.android;

/**
 * Reports a failed SDK call, such as a push registration, to the app's listener.
 */
public class PeltabexException extends Exception {

	public PeltabexException(String message) {
		super(message);
	}
}
