/*
 * Runs the four pages under Robolectric and checks them through their shadows: the launcher entry,
 * the loaded URLs, saved state, back, lifecycle, the spinner, the link and download hand-offs,
 * list navigation and the About item. Each test builds fresh activities with start, which finishes
 * setup and drains the main looper before anything is asserted. Most tests use Custompage357288
 * through page.
 */
package com.torletor.freeguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The pages as the app builds them, job by job (../shared/PROJECT.md). */
@RunWith(RobolectricTestRunner.class)
public class CustompageTest {
	/**
	 * Intent extra key that a page reads for the part of its asset folder to open.
	 */
	private static final String EXTRA = "com.torletor.freeguide.NAVIGATION_PAGE";

	/**
	 * setup takes the activity through create, start, post-create, resume and visible; idling the
	 * main looper afterwards runs anything those steps posted.
	 */
	private static <T extends Activity> ActivityController<T> start(Class<T> page, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
		ShadowLooper.idleMainLooper();
		return controller;
	}

	private static Custompage357288 page(Intent intent) {
		return start(Custompage357288.class, intent).get();
	}

	@Test
	public void launcherIsTheFirstPage() {
		// The first activity answering the launcher intent in this package must be the first page.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.torletor.freeguide");
		assertEquals(Custompage357287.class.getName(), RuntimeEnvironment.getApplication()
				.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name);
	}

	@Test
	public void eachPageLoadsItsOwnDefaultPage() throws Exception {
		Class<?>[] pages = { Custompage357287.class, Custompage357288.class, Custompage357289.class,
				Custompage357290.class };
		for (Class<?> page : pages) {
			// A null intent carries no extra, so each page must load index.html from the asset
			// folder named after its class.
			Activity activity = start(page.asSubclass(Activity.class), null).get();
			String name = page.getSimpleName();
			assertEquals("file:///android_asset/" + name + "/index.html",
					shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
			// open throws when the asset is missing, so this also checks that the URL points at a
			// real file.
			activity.getAssets().open(name + "/index.html").close();
		}
	}

	@Test
	public void navigationPageExtraOpensThatPartAndEmptyFallsBack() {
		Intent intent = new Intent().putExtra(EXTRA, "/part.html");
		assertEquals("file:///android_asset/Custompage357288/part.html",
				shadowOf(page(intent).webView).getLastLoadedUrl());
		// The same intent, its extra now empty, must load the same URL as no extra at all.
		intent.putExtra(EXTRA, "");
		assertEquals("file:///android_asset/Custompage357288/index.html",
				shadowOf(page(intent).webView).getLastLoadedUrl());
	}

	@Test
	public void recreatedWithoutExtraRestoresSavedState() {
		ActivityController<Custompage357288> controller = start(Custompage357288.class, null);
		// A second history entry makes the current URL differ from the default, so the check after
		// recreate proves the state was restored.
		shadowOf(controller.get().webView).pushEntryToHistory("file:///android_asset/Custompage357288/part.html");
		controller.recreate();
		assertEquals("file:///android_asset/Custompage357288/part.html", controller.get().webView.getUrl());
		Bundle saved = new Bundle();
		// Saving another page's state must include the view hierarchy bundle, which holds the
		// views' saved state.
		start(Custompage357289.class, null).saveInstanceState(saved);
		assertNotNull(saved.getBundle("android:viewHierarchyState"));
	}

	@Test
	public void refreshReloads() {
		Custompage357288 page = page(null);
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		assertEquals(1, shadowOf(page.webView).getReloadInvocations());
	}

	@Test
	public void backGoesBackInHistoryThenLeaves() {
		Custompage357288 page = page(null);
		ShadowWebView webView = shadowOf(page.webView);
		webView.pushEntryToHistory("file:///android_asset/Custompage357288/index.html");
		webView.pushEntryToHistory("file:///android_asset/Custompage357288/part.html");
		pressBack(page);
		assertEquals(1, webView.getGoBackInvocations());
		assertFalse(page.isFinishing());
		// With only the first entry left, back must finish the page without calling goBack again.
		pressBack(page);
		assertEquals(1, webView.getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	private static void pressBack(Activity page) {
		// Both key events are sent because Activity tracks the back key on down and acts on it on
		// up.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void wholeLifecycleRunsOnEveryPage() {
		// Only the first page is taken through restart and a second resume; the test passes when
		// no step throws.
		start(Custompage357287.class, null).pause().stop().restart().start().resume().pause().stop().destroy();
		start(Custompage357288.class, null).pause().stop().destroy();
		start(Custompage357289.class, null).pause().stop().destroy();
		start(Custompage357290.class, null).pause().stop().destroy();
	}

	@Test
	public void spinnerShowsWhileLoadingAndGoesWhenLoaded() {
		Custompage357288 page = page(null);
		// Progress 50 is under 100, so the refresh item's view should become a ProgressBar.
		shadowOf(page.webView).getWebChromeClient().onProgressChanged(page.webView, 50);
		ShadowLooper.idleMainLooper();
		assertTrue(page.findViewById(R.id.refresh) instanceof ProgressBar);
		shadowOf(page.webView).getWebChromeClient().onProgressChanged(page.webView, 100);
		ShadowLooper.idleMainLooper();
		assertFalse(page.findViewById(R.id.refresh) instanceof ProgressBar);
	}

	@Test
	public void otherLinksGoToTheirAppAndHttpStays() {
		Custompage357288 page = page(null);
		// true means the WebView must not load the link; the page starts a view intent for it
		// instead.
		assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "mailto:a@b.c"));
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("mailto:a@b.c", started.getDataString());
		assertFalse(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "http://a.b/"));
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void downloadGoesToTheSystem() {
		Custompage357288 page = page(null);
		shadowOf(page.webView).getDownloadListener().onDownloadStart("http://a.b/c.pdf", "", "", "application/pdf", 1);
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://a.b/c.pdf", started.getDataString());
	}

	@Test
	public void listOpensAnotherPageAndNotTheOpenOne() {
		Custompage357289 page = start(Custompage357289.class, null).get();
		// Setting up navigation selects the page's own index, 2, and the listener returns early
		// for its own position, so no activity is started.
		assertEquals(2, page.getSupportActionBar().getSelectedNavigationIndex());
		assertNull(shadowOf(page).getNextStartedActivity());
		page.getSupportActionBar().setSelectedNavigationItem(0);
		ShadowLooper.idleMainLooper();
		assertEquals(Custompage357287.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		// After the other page starts, the list is set back to 2, so this page still shows itself
		// as selected.
		assertEquals(2, page.getSupportActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void aboutShowsDialogAndUnknownItemIsLeftToThePage() {
		Custompage357288 page = page(null);
		assertFalse(shadowOf(page).clickMenuItem(android.R.id.home));
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(shadowOf(page).clickMenuItem(R.id.about));
		AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertNotNull(about.getButton(AlertDialog.BUTTON_POSITIVE));
	}
}
