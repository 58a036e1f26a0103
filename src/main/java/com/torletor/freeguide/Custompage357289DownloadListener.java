package com.torletor.freeguide;

/**
 * The download hand-off of PageDownloadListener, for Custompage357289.
 */
class Custompage357289DownloadListener extends PageDownloadListener {
	Custompage357289DownloadListener(Custompage357289 page) {
		super(page);
	}
}
