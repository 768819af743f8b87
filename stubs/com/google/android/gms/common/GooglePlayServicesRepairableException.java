// Stand-in for Play services (not served here).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
