/*
 * Connects the games, Plus and AppState clients as a chain. connect() asks the first unconnected
 * client to connect, with this helper as its callbacks, and each onConnected calls connect() again
 * until none is left, then success is reported. A failed client either opens a resolution screen,
 * only on a user-started attempt, whose result comes back through onActivityResult, or it ends the
 * attempt with a SignInFailureReason. The owning activity must forward onStart, onStop and
 * onActivityResult, and mUserInitiated and mResolving carry one attempt across these calls.
 */
package com.garbevel.gps;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.common.*;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.plus.PlusClient;

/* Signs in to the three clients, one after another, and tells mListener. */
public class GameHelper implements GooglePlayServicesClient.ConnectionCallbacks {
	public interface GameHelperListener { void onSignInFailed(); void onSignInSucceeded(); }

	public static class SignInFailureReason {
		public final int serviceErrorCode, activityResultCode;
		SignInFailureReason(int service, int activity) { serviceErrorCode = service; activityResultCode = activity; }
	}

	/* bit i: mClients[i] */
	public static final int CLIENT_GAMES = 1, CLIENT_PLUS = 2, CLIENT_APPSTATE = 4, CLIENT_ALL = 7;
	/**
	 * One scope per client, in mClients order; getScopesArray returns a copy, so callers cannot
	 * alter this array.
	 */
	static final String[] SCOPES = { "https://www.googleapis.com/auth/games",
			"https://www.googleapis.com/auth/plus.login", "https://www.googleapis.com/auth/appstate" };
	static final int RC_RESOLVE = 9001;

	Activity mActivity;
	GooglePlayServicesClient[] mClients = { new GamesClient(), new PlusClient(), new AppStateClient() };
	GameHelperListener mListener;
	/**
	 * mResolving is true while a resolution screen is open; it stops onStart from reconnecting and
	 * blocks a second screen in the same attempt.
	 */
	boolean mUserInitiated, mResolving;
	String mDebugTag, mInvitationId;
	int mErrorCode;
	SignInFailureReason mSignInError;

	public GameHelper(Activity activity, GameHelperListener listener) { mActivity = activity; mListener = listener; }
	public void onStart() { if (!mResolving) connect(); }
	public void onStop() { disconnect(CLIENT_ALL); }

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != RC_RESOLVE) return;
		// A retry after the screen still has mResolving set, so a second failure ends the attempt
		// instead of opening another screen; a cancel puts result code 0 in the reason.
		if (resultCode == Activity.RESULT_OK) connect();
		else signInEnded(new SignInFailureReason(mErrorCode, resultCode));
	}

	public void beginUserInitiatedSignIn() { mUserInitiated = !isSignedIn(); connect(); }

	void connect() {
		log("connecting");
		if (isSignedIn()) signInEnded(null);
		else unconnectedClient().connect(this);
	}

	public void onConnected(Bundle connectionHint) {
		// A later non-null hint without the key sets the id back to null, since Bundle.getString
		// returns null for a missing key.
		if (connectionHint != null) mInvitationId = connectionHint.getString(GamesClient.EXTRA_INVITATION);
		connect();
	}

	public void onConnectionFailed(ConnectionResult result) {
		mErrorCode = result.getErrorCode();
		if (mUserInitiated && !mResolving) {
			mResolving = true;
			result.startResolutionForResult(mActivity, RC_RESOLVE);
		} else signInEnded(new SignInFailureReason(mErrorCode, Activity.RESULT_OK));
	}

	/* null on success; only a user's sign-in keeps its reason */
	void signInEnded(SignInFailureReason reason) {
		log(reason == null ? "signed in" : "sign-in failed");
		// A failed quiet attempt leaves an earlier user error in place.
		if (reason == null || mUserInitiated) mSignInError = reason;
		// Cleared before the listener runs, so the listener can start a new sign-in.
		mUserInitiated = mResolving = false;
		if (reason == null) mListener.onSignInSucceeded();
		else mListener.onSignInFailed();
	}

	/**
	 * Example: whichClients 5 (CLIENT_GAMES | CLIENT_APPSTATE) disconnects mClients[0] and
	 * mClients[2] and keeps Plus.
	 */
	void disconnect(int whichClients) {
		for (int i = 0; i < mClients.length; i++)
			if ((whichClients & 1 << i) != 0) mClients[i].disconnect();
	}

	/**
	 * Searches in array order, so Games connects before Plus and AppState; null means every client
	 * is connected.
	 */
	GooglePlayServicesClient unconnectedClient() {
		for (GooglePlayServicesClient client : mClients)
			if (!client.isConnected()) return client;
		return null;
	}

	public boolean isSignedIn() { return unconnectedClient() == null; }
	public GamesClient getGamesClient() { return (GamesClient) mClients[0]; }
	public PlusClient getPlusClient() { return (PlusClient) mClients[1]; }
	public AppStateClient getAppStateClient() { return (AppStateClient) mClients[2]; }
	public void signOut() { getGamesClient().signOut(); disconnect(CLIENT_ALL); }
	/**
	 * With CLIENT_GAMES only Games drops, so connect() reconnects just that client and its hint
	 * refreshes mInvitationId.
	 */
	public void reconnectClients(int whichClients) { disconnect(whichClients); connect(); }

	public void showAlert(String title, String message) {
		new AlertDialog.Builder(mActivity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}

	public void showAlert(String message) { showAlert(null, message); }
	public void enableDebugLog(boolean enabled, String tag) { mDebugTag = enabled ? tag : null; }
	void log(String message) { if (mDebugTag != null) Log.d(mDebugTag, message); }
	public String getInvitationId() { return mInvitationId; }
	public String getScopes() { return String.join(" ", SCOPES); }
	public String[] getScopesArray() { return SCOPES.clone(); }
	public boolean hasSignInError() { return mSignInError != null; }
	public SignInFailureReason getSignInError() { return mSignInError; }
}
