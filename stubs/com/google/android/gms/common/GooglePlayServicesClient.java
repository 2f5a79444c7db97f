// Stand-in for a Google Play services client; the device's one sign-in state starts signed out.
package com.google.android.gms.common;

import android.os.Bundle;

public abstract class GooglePlayServicesClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
		void onConnectionFailed(ConnectionResult result);
	}

	static boolean sSignedIn;
	boolean mConnected;

	// tests only: true is the user finishing the sign-in screen
	public static void setSignedIn(boolean signedIn) { sSignedIn = signedIn; }

	public void connect(ConnectionCallbacks callbacks) {
		mConnected = sSignedIn;
		if (mConnected) callbacks.onConnected(connectionHint());
		else callbacks.onConnectionFailed(new ConnectionResult());
	}

	public void disconnect() { mConnected = false; }
	public boolean isConnected() { return mConnected; }
	protected Bundle connectionHint() { return null; }
}
