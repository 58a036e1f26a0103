package com.torletor.freeguide;

/**
 * The download hand-off of PageDownloadListener, for Custompage357288.
 */
class Custompage357288DownloadListener extends PageDownloadListener {
	Custompage357288DownloadListener(Custompage357288 page) {
		super(page);
	}
}
