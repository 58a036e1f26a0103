package com.torletor.freeguide;

import android.content.Context;

/**
 * Finds an app resource by its name.
 */
class ResourceLookup {
	/** The id of the array resource with that name, or 0 when there is none. */
	int lookup(Context context, String name) {
		return context.getResources().getIdentifier(name, "array", context.getPackageName());
	}
}
