// Stand-in for the Marmalade engine's loader activity: once created, it is the running one.
package com.ideaworks3d.marmalade;

public class LoaderActivity extends android.app.Activity {
	{ LoaderAPI.sActivity = this; }
}
