// Stand-in for the Marmalade engine's Java API: the running loader activity.
package com.ideaworks3d.marmalade;

public class LoaderAPI {
	static LoaderActivity sActivity;
	public static LoaderActivity getActivity() { return sActivity; }
}
