package com.torletor.freeguide;

/**
 * The links rule of PageWebClient, for Custompage357288.
 */
class Custompage357288WebClient extends PageWebClient {
	Custompage357288WebClient(Custompage357288 page) {
		super(page);
	}
}
