/*
 * Exposes Google Play sign-in, achievements and +1 actions to native game code by delegating to
 * the static ServicesBase wrapper. Sign-in installs mUserSignListener before starting, so the
 * outcome comes back through the native GoodlePlayServicesSign_Callback. Achievement and +1 calls
 * do nothing unless the user is signed in.
 */
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusOneButton;
import com.ideaworks3d.marmalade.LoaderAPI;
import com.ideaworks3d.marmalade.LoaderActivity;
import com.garbevel.gps.GameHelper;
import com.garbevel.gps.ServicesBase;

class GooglePlayServices {
    
    final int RC_UNUSED = 5001;
    final int PLUS_ONE_REQUEST_CODE = 49670;
            
    /**
     * Turns each sign-in outcome into a single boolean for the native callback.
     */
    public GameHelper.GameHelperListener mUserSignListener =   new GameHelper.GameHelperListener() {

        @Override
        public void onSignInFailed() {
            Log.i("GooglePlayServices", "User SignIn is Failed");
            GoodlePlayServicesSign_Callback( false );
        }

        @Override
        public void onSignInSucceeded() {
            Log.i("GooglePlayServices", "User SignIn is Succeeded");
            GoodlePlayServicesSign_Callback( true );
        }
    };

    public void GoodlePlayServicesSignIn()
    {
        // Setting the listener first makes sure the result of the sign-in started next is routed
        // to native code.
        ServicesBase.setupSignListener(mUserSignListener);
        ServicesBase.beginUserInitiatedSignIn();
    }

    public void GoodlePlayServicesSignOut()
    {
    	ServicesBase.signOut();
    }

    public boolean isSignedIn()
    {

    	return ServicesBase.isSignedIn();
    }

    public void unlockAchievement(String id)
    {
        if( isSignedIn() )
    	    ServicesBase.getGamesClient().unlockAchievement(id);
    }

    public void showAchievements()
    {
        Activity mainActivity = LoaderAPI.getActivity();
        // Needs both an activity to launch from and a signed-in user, otherwise nothing is shown.
        if( mainActivity != null && isSignedIn() )
            mainActivity.startActivityForResult(ServicesBase.getGamesClient().getAchievementsIntent(), RC_UNUSED);
    }
    
    public void  PlusOneButtonClick(String url)
    {
        LoaderActivity mainActivity = LoaderAPI.getActivity();
        if (mainActivity != null && isSignedIn()) {
            PlusClient plusClient = ServicesBase.getPlusClient();
            // The button is never attached to a layout; it is only initialized and then clicked in
            // code to trigger the +1 action.
            PlusOneButton plusOneButton = new PlusOneButton (mainActivity);
            if (plusClient != null) {
                plusOneButton.initialize(plusClient, url, PLUS_ONE_REQUEST_CODE);
                plusOneButton.callOnClick();
            }
        }
    }
	/**
	 * Implemented in native code and bound through JNI.
	 */
	public native void GoodlePlayServicesSign_Callback( boolean isSuccess );


}
