/*
 * Shows one guide page in a WebView under an action bar, picking the page from an intent extra,
 * saved state or a string resource. onCreate sets up navigation, gives the WebView this page's
 * chrome, web and download clients, and then loads content. ContentHooks is told of each lifecycle
 * step and of the back press. The back key walks WebView history before leaving, and that history
 * is saved to the state bundle for onCreate to restore.
 */
package com.torletor.freeguide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage357289 extends SherlockActivity {
    WebView webView;
	int navigationMode = -1;

	private static ResourceLookup resourceLookup = new ResourceLookup();

	/**
	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before
	 * then.
	 */
	private MenuItem refreshItem;
	
	private int progressValue = -1;
	
	boolean interstitialVisible = true;
	boolean absloading = false;
	/**
	 * Read only in onCreate, so changing it afterwards leaves the WebView settings as they were.
	 */
	boolean geolocation = false;
	private boolean zoomControl = true; 
	
	// Invokes a WebView method by name through reflection, ignoring failures.
	private void callWebView(String methodName) {
		
		if (webView != null) {
			try {
				// methodName must name a public no-argument WebView method, such as "onPause" or
				// "onResume".
				WebView.class.getMethod(
						methodName).invoke(webView);
			} 
			catch (NoSuchMethodException ex) {}
			catch (IllegalAccessException ex) {}
			catch (InvocationTargetException ex) {}
				
		}
	}
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed() {
		 ContentHooks.onBackPressed(this);
		 super.onBackPressed();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage357289);
                
        // -1 means not yet chosen, so NavigationHelper is asked once per instance.
        if (navigationMode == -1) {
			navigationMode = NavigationHelper.getNavigationMode(this);
		}  	
     
		ActionBar actionbar = getSupportActionBar();
		if (actionbar != null) {
		NavigationHelper.setupActionBar(actionbar, false, resourceLookup.lookup(this, "list"));
		NavigationHelper.setupNavigation(this, actionbar, navigationMode);
		}
			
        // Must run before onPause and onResume, whose CookieSyncManager.getInstance calls need
        // this instance.
        CookieSyncManager.createInstance(this); 
        webView = (WebView) findViewById(R.id.webView1);  
        webView.setWebChromeClient(new Custompage357289ChromeClient(this));
        if (geolocation) {
			webView.getSettings().setGeolocationEnabled(true);
		}
        webView.setWebViewClient(new Custompage357289WebClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName()
                + "/databases/");
   
        webView.getSettings().setDomStorageEnabled(true);
        // setPluginState exists only from Froyo (API 8) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomControl);
        webView.getSettings().setSupportZoom(zoomControl);
        webView.getSettings().setLoadWithOverviewMode(zoomControl);
        webView.getSettings().setUseWideViewPort(zoomControl);
        
        
        webView.setDownloadListener(new Custompage357289DownloadListener(this));
        	
		String destination = ""; 
		Intent intent = getIntent();
		
		if (intent != null) {		
		destination = intent.getStringExtra("com.torletor.freeguide.NAVIGATION_PAGE");
		}
		
        if (destination != null && !destination.equals("")) {
        	webView.loadUrl("file:///android_asset/Custompage357289" + destination);
		} 
		else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState); 
		}
		else {
        destination = this
				.getString(R.string.Custompage357289_webview_content);
		webView.loadUrl(destination);
		}
		
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);

        ContentHooks.attach(this, contentLayout, Placement.NONE);
        PageSetup.init(this);
				
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog diag;
		switch (id) {
		// Id 0 is built by DialogFactory; other ids get the default handling.
		case 0:
			diag = DialogFactory
					.create(this);
			break;
		default:
			diag = super.onCreateDialog(id);
			break;
		}
		return diag;

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		NavigationHelper.addMenuItems(inflater, menu);				
		
		refreshItem = menu.findItem(R.id.refresh);
		// If absloading is already true when the menu is built, the spinner shows at once.
		if (absloading) {	
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		ContentHooks.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res = false;
		// Back steps through WebView history and is consumed here. Only with no earlier page does
		// it fall through to the default key handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			res = true;
		} else {
			res = super.onKeyDown(keyCode, event);
		}
		
		return res;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
		switch (item.getItemId()) {
		// Consumed even when webView is null and nothing reloads.
		case R.id.refresh: {
			if (webView != null) {
				webView.reload();
			}
			result = true;
			break;
		}
		default: {
			// NavigationHelper gets other items first; the superclass only sees those it did not
			// handle.
			result = NavigationHelper.handleMenuItem(this, item);
			if (!result) {
				result = super.onOptionsItemSelected(item);
		    }
	     }
		}
	   return result;
	}
	
	@Override
	protected void onPause() { 
		// ContentHooks runs before the superclass pause, then the WebView pauses and cookie sync
		// stops; onResume instead calls the superclass first and ContentHooks last.
		ContentHooks.onPause(this);
		super.onPause();
		callWebView("onPause");
		CookieSyncManager.getInstance().stopSync();
		
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {

		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		callWebView("onResume");
		CookieSyncManager.getInstance().startSync();
		ContentHooks.onResume(this);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the history that onCreate restores when no page extra is given.
		webView.saveState(outState); 
	}

	@Override
	protected void onStart() {
		super.onStart();
		ContentHooks.onStart(this);
	  	// Reapplied on every start with the mode fixed in onCreate.
	  	NavigationHelper.applyNavigationMode(this.getSupportActionBar(), navigationMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ContentHooks.onStop(this);
	}
}
