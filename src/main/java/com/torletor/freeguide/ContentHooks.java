// Stand-in for the ad layer: no ad service is rebuilt here. With Placement.NONE it places
// nothing, and its lifecycle calls do nothing.
package com.torletor.freeguide;

import android.app.Activity;
import android.widget.LinearLayout;

final class ContentHooks {
	private ContentHooks() {
	}

	static void attach(Activity page, LinearLayout contentLayout, Placement placement) {
	}

	static void onStart(Activity page) {
	}

	static void onResume(Activity page) {
	}

	static void onPause(Activity page) {
	}

	static void onStop(Activity page) {
	}

	static void onDestroy(Activity page) {
	}

	static void onBackPressed(Activity page) {
	}
}
