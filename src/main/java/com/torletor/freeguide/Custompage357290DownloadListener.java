package com.torletor.freeguide;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system.
 */
class Custompage357290DownloadListener implements DownloadListener {
	private final Custompage357290 page;

	Custompage357290DownloadListener(Custompage357290 page) {
		this.page = page;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
