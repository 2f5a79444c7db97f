// Stand-in for the engine's native half of GooglePlayServices: keeps the sign-in outcome.
import org.robolectric.annotation.*;

@Implements(className = "GooglePlayServices")
public class ShadowGooglePlayServices {
	public static Boolean signInOutcome;

	@Implementation
	protected void GoodlePlayServicesSign_Callback(boolean isSuccess) { signInOutcome = isSuccess; }
}
