// Stand-in for Google Play services' AppState client.
package com.google.android.gms.appstate;

public class AppStateClient extends com.google.android.gms.common.GooglePlayServicesClient {
}
