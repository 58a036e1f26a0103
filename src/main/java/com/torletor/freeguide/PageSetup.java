package com.torletor.freeguide;

import android.app.Activity;

/**
 * Gives a page its own title from the array "list".
 */
final class PageSetup {
	private PageSetup() {
	}

	static void init(Activity page) {
		page.setTitle(page.getResources().getStringArray(R.array.list)[NavigationHelper.indexOf(page)]);
	}
}
