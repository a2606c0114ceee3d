/*
 * The handle the billboard manager returns for an open scope, and the callback it hands each piece
 * of that scope's content.
 */
package com.peltabex.android.marketing;

/**
 * An open billboard: its handler gets the content of its scope until it is destroyed.
 */
public interface PeltabexBillboard {

	/**
	 * Stops the content and frees the scope for a new billboard.
	 */
	void destroy();

	/**
	 * Takes a billboard's content, on the main thread.
	 */
	interface Handler {

		void onContent(String content);
	}
}
