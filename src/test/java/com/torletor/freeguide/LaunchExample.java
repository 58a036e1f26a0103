/*
 * Starts whichever activity the manifest lists for the launcher intent and prints what it shows:
 * its class, the URL its WebView last loaded, each title in the navigation drop-down with the
 * selected one marked, and each action bar menu item's title. It asserts nothing, so it passes
 * unless a step throws.
 */
package com.torletor.freeguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test: does Android's part under Robolectric. It takes the launcher activity
 * from the manifest, starts it and prints what it shows. Run: mvn -q test -Dtest=LaunchExample
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
	@Test
	public void launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first launcher match is taken by class name and loaded by reflection, so the code
		// names no page itself.
		String launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0).activityInfo.name;
		Activity page = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main)
				.setup().get();
		ShadowLooper.idleMainLooper();
		View decor = page.getWindow().getDecorView();
		System.out.println("Activity:   " + page.getClass().getName());
		System.out.println("WebView:    " + shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
		Spinner list = find(decor, Spinner.class);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println("Navigation: " + list.getItemAtPosition(i)
					+ (i == list.getSelectedItemPosition() ? " (selected)" : ""));
		}
		Menu menu = find(decor, ActionMenuView.class).getMenu();
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu item:  " + menu.getItem(i).getTitle());
		}
	}

	/**
	 * Depth-first search of the view tree for the first view of the given type, the root included;
	 * returns null when none is found.
	 */
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		// The instanceof check ends the loop at once for views that are not groups.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
