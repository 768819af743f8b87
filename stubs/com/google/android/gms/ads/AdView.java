// Stand-in for Google Mobile Ads' banner (not served here): keeps what it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdSize adSize;
	public AdRequest request;
	public boolean destroyed;

	public AdView(Context context) { super(context); }
	/**
	 * Ignored here. Google's loadAd requires an ad unit id.
	 */
	public void setAdUnitId(String id) {}
	public void setAdSize(AdSize size) { adSize = size; }
	public void loadAd(AdRequest r) { request = r; }
	public void destroy() { destroyed = true; }
}
