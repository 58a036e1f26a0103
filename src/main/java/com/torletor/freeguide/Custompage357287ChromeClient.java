package com.torletor.freeguide;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Drives the page's loading spinner: shown while the progress is under 100, hidden at 100.
 */
class Custompage357287ChromeClient extends WebChromeClient {
	private final Custompage357287 page;

	Custompage357287ChromeClient(Custompage357287 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		page.absloading = newProgress < 100;
		if (page.absloading) {
			page.showProgress();
		} else {
			page.hideProgress();
		}
	}
}
