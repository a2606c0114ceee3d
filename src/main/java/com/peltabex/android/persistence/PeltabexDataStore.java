/*
 * Holds no state; the billboard manager keeps the one instance but never calls it.
 */
package com.peltabex.android.persistence;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The SDK's store, handed to the billboard manager; bound just in time by its constructor.
 */
@Singleton
public class PeltabexDataStore {

	@Inject
	public PeltabexDataStore() {
	}
}
