package com.torletor.freeguide;

/**
 * The links rule of PageWebClient, for Custompage357289.
 */
class Custompage357289WebClient extends PageWebClient {
	Custompage357289WebClient(Custompage357289 page) {
		super(page);
	}
}
