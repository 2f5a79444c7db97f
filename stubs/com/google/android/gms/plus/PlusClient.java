// Stand-in for Google Play services' Plus client.
package com.google.android.gms.plus;

public class PlusClient extends com.google.android.gms.common.GooglePlayServicesClient {
}
