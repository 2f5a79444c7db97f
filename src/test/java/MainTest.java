/*
 * Drives the main activity under Robolectric against the stubbed Play services and engine. Each
 * test resets the shared signed-in flag to false before setup, so onStart's quiet sign-in fails
 * without opening a screen. signIn plays a whole user sign-in: the helper call opens the sign-in
 * screen, the flag then decides whether the retry succeeds, and the screen's result is fed back
 * before the outcome recorded by the native callback shadow is read.
 */
import static com.garbevel.gps.ServicesBase.*;
import static com.google.android.gms.common.GooglePlayServicesClient.setSignedIn;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.GamesClient;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * JUnit builds a new test instance for each test, so each test gets a fresh activity, while
	 * the stubs' static state carries over.
	 */
	ActivityController<?> app = Robolectric.buildActivity(com.garbevel.vampireville.free.Main.class);
	ShadowActivity main = shadowOf(app.get());
	GooglePlayServices services = new GooglePlayServices();

	@Before
	public void start() {
		setSignedIn(false);
		app.setup();
	}

	// the user leaves the sign-in screen: -1 signed in, 0 cancelled
	Boolean signIn(int resultCode) {
		services.GoodlePlayServicesSignIn();
		setSignedIn(resultCode == -1);
		// Takes the sign-in intent off the started list and delivers the result for its request
		// code.
		main.receiveResult(main.getNextStartedActivity(), resultCode, null);
		return ShadowGooglePlayServices.signInOutcome;
	}

	@Test
	public void startSignsInQuietly() {
		assertSame(app.get(), com.ideaworks3d.marmalade.LoaderAPI.getActivity());
		assertNull(main.getNextStartedActivity());
		setSignedIn(true);
		// restart reruns onStart, whose quiet sign-in now succeeds because the flag is true.
		app.stop().restart();
		assertTrue(isSignedIn());
		app.stop();
		assertFalse(isSignedIn());
	}

	@Test
	public void signInReachesNativeSide() {
		assertFalse(signIn(0));
		assertEquals(0, getSignInError().activityResultCode);
		assertTrue(signIn(-1) && !hasSignInError());
	}

	@Test
	public void signedInJobs() {
		services.unlockAchievement("a");
		signIn(-1);
		services.unlockAchievement("b");
		services.showAchievements();
		assertEquals("[b]", main.getNextStartedActivityForResult().intent.getStringExtra("unlocked"));
		services.PlusOneButtonClick("u:a");
		assertEquals(49670, main.getNextStartedActivityForResult().requestCode);
		GamesClient.setInvitationWaiting("invite");
		// Bit 1 is CLIENT_GAMES, so only Games reconnects and its hint carries the waiting
		// invitation.
		reconnectClients(1);
		assertEquals("invite", getInvitationId());
		services.GoodlePlayServicesSignOut();
		assertFalse(getPlusClient().isConnected());
		app.stop().restart();
		assertFalse(isSignedIn());
	}

	@Test
	public void alertsDebugLogAndScopes() {
		showAlert("Title", "Text");
		showAlert("Text");
		assertTrue(ShadowAlertDialog.getShownDialogs().size() == 2);
		enableDebugLog(false, "Helper");
		services.GoodlePlayServicesSignIn();
		assertTrue(ShadowLog.getLogsForTag("Helper").isEmpty());
		enableDebugLog(true, "Helper");
		services.GoodlePlayServicesSignIn();
		assertFalse(ShadowLog.getLogsForTag("Helper").isEmpty());
		assertTrue(getScopes().endsWith("/plus.login https://www.googleapis.com/auth/appstate"));
	}
}
