package com.torletor.freeguide;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system.
 */
class Custompage357289DownloadListener implements DownloadListener {
	private final Custompage357289 page;

	Custompage357289DownloadListener(Custompage357289 page) {
		this.page = page;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
