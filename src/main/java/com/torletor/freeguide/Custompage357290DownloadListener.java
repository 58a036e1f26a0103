package com.torletor.freeguide;

/**
 * The download hand-off of PageDownloadListener, for Custompage357290.
 */
class Custompage357290DownloadListener extends PageDownloadListener {
	Custompage357290DownloadListener(Custompage357290 page) {
		super(page);
	}
}
