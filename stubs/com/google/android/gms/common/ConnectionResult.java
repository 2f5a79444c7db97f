// Stand-in for Google Play services' "sign-in required", resolved by a sign-in screen.
package com.google.android.gms.common;

public class ConnectionResult {
	public int getErrorCode() { return 4; }

	public void startResolutionForResult(android.app.Activity activity, int requestCode) {
		activity.startActivityForResult(new android.content.Intent("com.google.android.gms.SIGN_IN"), requestCode);
	}
}
