package com.torletor.freeguide;

/**
 * The download hand-off of PageDownloadListener, for Custompage357287.
 */
class Custompage357287DownloadListener extends PageDownloadListener {
	Custompage357287DownloadListener(Custompage357287 page) {
		super(page);
	}
}
