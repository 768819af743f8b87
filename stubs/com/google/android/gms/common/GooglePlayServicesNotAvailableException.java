// Stand-in for Play services (not served here).
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
	public GooglePlayServicesNotAvailableException(int errorCode) { super("error " + errorCode); }
}
