package com.torletor.freeguide;

/**
 * Where the ad layer places its content in a page.
 */
enum Placement {
	NONE
}
