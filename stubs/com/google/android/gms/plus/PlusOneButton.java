// Stand-in for Google Play services' +1 button: a click starts the +1 screen for its URL.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.*;
import android.net.Uri;

public class PlusOneButton extends android.view.View {
	public PlusOneButton(Context context) { super(context); }

	public void initialize(PlusClient plusClient, String url, int requestCode) {
		setOnClickListener(view -> ((Activity) getContext()).startActivityForResult(
				new Intent("com.google.android.gms.plus.PLUS_ONE", Uri.parse(url)), requestCode));
	}
}
