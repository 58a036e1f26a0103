package com.torletor.freeguide;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Drives the page's loading spinner: shown while the progress is under 100, hidden at 100.
 */
class Custompage357288ChromeClient extends WebChromeClient {
	private final Custompage357288 page;

	Custompage357288ChromeClient(Custompage357288 page) {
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
