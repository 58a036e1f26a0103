package com.torletor.freeguide;

/**
 * The links rule of PageWebClient, for Custompage357287.
 */
class Custompage357287WebClient extends PageWebClient {
	Custompage357287WebClient(Custompage357287 page) {
		super(page);
	}
}
