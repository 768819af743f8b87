// Stand-in for Play services (not served here): answers as a device without them.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import com.google.android.gms.common.*;
import java.io.IOException;

public class AdvertisingIdClient {
	public static Object getAdvertisingIdInfo(Context context)
			throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
		// Always throws, as on a device without Play services.
		throw new GooglePlayServicesNotAvailableException(1);
	}
}
