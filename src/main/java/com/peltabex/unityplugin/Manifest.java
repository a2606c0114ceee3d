/*
 * Exposes one permission name as a string constant, nested under a permission class.
 */
package com.peltabex.unityplugin;

public final class Manifest {
	/**
     * permission resource type.
     */
    public static final class permission {
    	/**
         * The <code>permission.C2D_MESSAGE</code> attribute.
         */
        public static final String C2D_MESSAGE = "com.splashworks.nastygoats.permission.C2D_MESSAGE";    	
    }
}
