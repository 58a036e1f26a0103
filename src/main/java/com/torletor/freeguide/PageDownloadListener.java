/*
 * Sends each WebView download to another app: the URL becomes the data of an ACTION_VIEW intent
 * started from the owning page.
 */
package com.torletor.freeguide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system.
 */
class PageDownloadListener implements DownloadListener {
	/**
	 * The activity used to start the intent.
	 */
	private final Activity page;

	PageDownloadListener(Activity page) {
		this.page = page;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
