package com.garbevel.gps;

import android.util.Log;

import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.plus.PlusClient;
import com.garbevel.gps.GameHelper.GameHelperListener;
import com.garbevel.gps.GameHelper.SignInFailureReason;

/**
 * Static front for one shared GameHelper. mHelper must be assigned before any method other than
 * enableDebugLog is called, or the call throws NullPointerException.
 */
public class ServicesBase {
    
   static public GameHelper    mHelper;
   
   /**
    * Logs only. This class never installs it with setupSignListener, so it runs only if assigned
    * to the helper elsewhere.
    */
   static public GameHelperListener mSignListener = new GameHelperListener() {

        @Override
        public void onSignInFailed() {
            Log.i("GooglePlayServices", "SignIn is Failed");
        }

        @Override
        public void onSignInSucceeded() {
            Log.i("GooglePlayServices", "SignIn is Succeeded");
        }
    };
   
   
   /* this function returns the client object required to interact with
    * the Games APIs.*/   
   static public GamesClient getGamesClient()    {   return mHelper.getGamesClient();    }

    /* this function returns the client object required to interact with
    * the AppState API.*/
    static public AppStateClient getAppStateClient()   {  return mHelper.getAppStateClient(); }

    /*method returns the client object required to interact with
    * the Plus APIs.
    */
    static public PlusClient getPlusClient()    {  return mHelper.getPlusClient();  }

    /*function returns the signed-in state of the user.
     */
    static public boolean isSignedIn()  {   return mHelper.isSignedIn();    }

    /*
    starts a sign-in initiated by the user
     */
    static public void  beginUserInitiatedSignIn()   {    mHelper.beginUserInitiatedSignIn();  }

    /*signs the user out.*/
    static public void signOut()    {    mHelper.signOut();   }
    
    static public void setupSignListener( GameHelperListener listener)
    {
    	// Overwrites the helper's listener field directly. The previous listener is replaced, not
    	// chained, so only the last caller is notified.
    	mHelper.mListener = listener;
    }

    /*call this method to show an alert dialog with the given text*/
    static public void showAlert(String title, String message)    {    mHelper.showAlert(title, message);   }

    /*call this method to show an alert dialog with the given text*/
    static public void showAlert(String message)    {    mHelper.showAlert(message);  }

    /*call this method to enable or disable debug logs for this library.*/
    static public void enableDebugLog(boolean enabled, String tag)    {
 	   // Only method that checks for a missing helper. Calling it before mHelper is set does
 	   // nothing, and the setting is lost.
 	   if(mHelper != null){
 	   		mHelper.enableDebugLog(enabled, tag);
 	   }
    }

    
    /*returns the invitation ID held by the helper.
     */
    static public String getInvitationId()    {    return mHelper.getInvitationId();  }

    
    /*reconnects the given Google Play Games client(s).
    */
    
    static public void reconnectClients(int whichClients)    {    mHelper.reconnectClients(whichClients); }


    /*returns the scopes that have been set to be used as a string.*/
    static public String getScopes()  { return mHelper.getScopes(); }

    
    /*returns the scopes that have been set to be used, as a
     *String array.*/
    
    static public String[] getScopesArray()  {   return mHelper.getScopesArray();  }

    /*this method checks whether or not a sign-in error has occurred.*/
    static public boolean hasSignInError()   {    return mHelper.hasSignInError();  }
    
    static public SignInFailureReason getSignInError(){ return mHelper.getSignInError(); }

}
