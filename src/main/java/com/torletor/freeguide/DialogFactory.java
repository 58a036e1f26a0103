/*
 * Builds a one-button alert titled with the app name and showing the about text; its OK button has
 * no listener, so pressing it just dismisses the dialog.
 */
package com.torletor.freeguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds dialog 0, the About dialog.
 */
final class DialogFactory {
	private DialogFactory() {
	}

	static Dialog create(Activity activity) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
