package com.torletor.freeguide;

/**
 * The links rule of PageWebClient, for Custompage357290.
 */
class Custompage357290WebClient extends PageWebClient {
	Custompage357290WebClient(Custompage357290 page) {
		super(page);
	}
}
