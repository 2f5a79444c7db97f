// Stand-in for Google Play services' games client: the player's achievements and invitation.
package com.google.android.gms.games;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;

public class GamesClient extends com.google.android.gms.common.GooglePlayServicesClient {
	public static final String EXTRA_INVITATION = "invitation";
	static ArrayList<String> sUnlocked = new ArrayList<>();
	static String sInvitationId;

	// tests only
	public static void setInvitationWaiting(String invitationId) { sInvitationId = invitationId; }

	/**
	 * Keeps the id in a static list; the real client reports unlocks to Play Games.
	 */
	public void unlockAchievement(String id) { sUnlocked.add(id); }
	public void signOut() { setSignedIn(false); }
	public Intent getAchievementsIntent() { return new Intent("com.google.android.gms.games.ACHIEVEMENTS").putExtra("unlocked", sUnlocked.toString()); }
	protected Bundle connectionHint() { Bundle hint = new Bundle(); hint.putString(EXTRA_INVITATION, sInvitationId); return hint; }
}
