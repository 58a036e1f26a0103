package com.torletor.freeguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * Moves between the pages with the action bar's drop-down list, and answers the app's own menu.
 */
final class NavigationHelper {
	/** The pages, in the order of their titles in the array "list". */
	private static final Class<?>[] PAGES = { Custompage357287.class, Custompage357288.class,
			Custompage357289.class, Custompage357290.class };

	/** The array of titles that setupActionBar was given, for setupNavigation. */
	private static int titles;

	private NavigationHelper() {
	}

	static int indexOf(Activity page) {
		return Arrays.asList(PAGES).indexOf(page.getClass());
	}

	static int getNavigationMode(Context context) {
		return ActionBar.NAVIGATION_MODE_LIST;
	}

	static void setupActionBar(ActionBar actionbar, boolean showTitle, int list) {
		actionbar.setDisplayShowTitleEnabled(showTitle);
		titles = list;
	}

	static void setupNavigation(final Activity activity, final ActionBar actionbar, int mode) {
		if (mode != ActionBar.NAVIGATION_MODE_LIST) {
			return;
		}
		final int page = indexOf(activity);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				actionbar.getThemedContext(), titles, R.layout.sherlock_spinner_item);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		actionbar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
			public boolean onNavigationItemSelected(int position, long id) {
				if (position == page) {
					return false;
				}
				activity.startActivity(new Intent(activity, PAGES[position]));
				// This page stays selected in its own list, for when it is shown again.
				actionbar.setSelectedNavigationItem(page);
				return true;
			}
		});
		applyNavigationMode(actionbar, mode);
		actionbar.setSelectedNavigationItem(page);
	}

	static void applyNavigationMode(ActionBar actionbar, int mode) {
		if (actionbar != null) {
			actionbar.setNavigationMode(mode);
		}
	}

	static void addMenuItems(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.navigation_menu, menu);
	}

	static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (item.getItemId() != R.id.about) {
			return false;
		}
		activity.showDialog(0);
		return true;
	}
}
