/*
 * Static bridge between the game's native code and two ad SDKs, IronSource for rewarded videos and
 * interstitials and Google Mobile Ads for a banner. setActivity must run first: it stores the
 * activity that every other method uses, registers it as the IronSource listener, derives a user
 * id and loads the first interstitial. The show methods hop to the UI thread, and results go back
 * to native code through successVideo and successInterstitial.
 */
package com.quabemex.charles2mod;

import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.ironsource.mediationsdk.IronSource;

import java.io.IOException;
import java.util.UUID;

public class SupersonicCommunicator {
	/**
	 * Shared by every method and null until setActivity runs, so any earlier call throws
	 * NullPointerException.
	 */
	static AppActivity mActivity;
	static IronSource mSupersonicInstance;
	static AdView adView;
	static LinearLayout adLayout;

	/**
	 * Implemented in the native library and reached only through the successVideoAd and
	 * successInterstitialAd wrappers below.
	 */
	static native void successVideo();
	static native void successInterstitial();

	static public String GetDevicesUUID(Context mContext)
	{
		//フォンのUUID発行
		final TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

		final String tmDevice, tmSerial, androidId;
		// String concatenation turns a null result into the text "null", so the hashCode calls
		// below never see null.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = "" + Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		// The UUID mixes three string hashes: androidId fills the high 64 bits, tmDevice's hash
		// shifted left 32 bits is ORed with tmSerial's hash, masked to its 32 bits, for the low 64.
		UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));

		return deviceUuid.toString();
	}
	static void setActivity(AppActivity activity)
	{
		mActivity = activity;

		try {
			// The result is discarded, and the four catches only print the error, so setup
			// continues to IronSource even when this fails.
			AdvertisingIdClient.getAdvertisingIdInfo(mActivity);

			Log.v("getInfo", "clear");
		}catch(IllegalStateException e){
			e.printStackTrace();
		}catch(GooglePlayServicesRepairableException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}catch(GooglePlayServicesNotAvailableException e){
			e.printStackTrace();
		}

		// 広告をロード
		TelephonyManager tManager = (TelephonyManager)mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		tManager.getDeviceId();

		String device_uuid = Settings.Secure.getString(mActivity.getContentResolver(),Settings.Secure.ANDROID_ID);
		Log.d("your device uuid --> ", device_uuid);

		// The same device, SIM and Android ID always produce the same UUID, so the IronSource user
		// id stays stable across launches.
		String userid = GetDevicesUUID(mActivity);

		String key = "YOUR_IRONSOURCE_APP_KEY";
		// The activity itself receives rewarded and interstitial events, so it must implement both
		// listener types; they are registered before init.
		IronSource.setRewardedVideoListener(mActivity);
		IronSource.setInterstitialListener(mActivity);
		IronSource.setUserId(userid);
		IronSource.init(mActivity, key);
        // Only the first interstitial is requested here; later ones need loadInterstitialAd.
        IronSource.loadInterstitial();
	}

	/**
	 * Forwards the activity's lifecycle to IronSource; call it from the activity's own onResume,
	 * and onPause below likewise.
	 */
	static void onResume()
	{
		IronSource.onResume(mActivity);
	}

	static void onPause()
	{
		IronSource.onPause(mActivity);
	}

	static void playVideoAd()
	{
		// Showing an ad and making a Toast both touch views, so they run on the UI thread.
		mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				if (IronSource.isRewardedVideoAvailable()) {
					IronSource.showRewardedVideo();
				}else{
					Toast.makeText(mActivity, "No Ads. Try again after few hours", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	public static void playInterstitialAd()
	{
		mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				if ( IronSource.isInterstitialReady() ) {
					IronSource.showInterstitial();
				}
				else {
                    // With no interstitial ready, success is reported to native code at once, so
                    // the game proceeds as if the ad had been shown.
                    successInterstitialAd();
				}
			}
		});

	}

	public static void playBannerAd()
	{
		mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				// Removes any earlier banner first, so at most one banner layout is attached.
				deleteBannerAd();
				AdRequest adRequest = new AdRequest.Builder()
						.build();

				adView = new AdView(mActivity);
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				adView.setAdSize(AdSize.SMART_BANNER);
				adView.loadAd(adRequest);

				// A full-screen layout with bottom gravity pins the wrap-content banner to the
				// bottom edge over the game view.
				adLayout = new LinearLayout(mActivity);
				mActivity.addContentView(adLayout, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
				adLayout.setGravity(Gravity.BOTTOM);
				LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				adParams.gravity = Gravity.BOTTOM;
				adLayout.setBackgroundColor(android.R.color.black);
				adLayout.addView(adView, adParams);
				adLayout.setBackgroundColor(Color.TRANSPARENT);

			}
		});

	}
	public static void endBannerAd()
	{
		mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				deleteBannerAd();
			}
		});
	}

	/**
	 * Does not switch threads itself; playBannerAd and endBannerAd call it from the UI thread.
	 * With no banner present, it only clears the fields.
	 */
	public static void deleteBannerAd()
	{
		if (adView != null) {
			adView.setVisibility(View.VISIBLE);
			adView.destroy();
			adLayout.removeAllViews();
			((ViewGroup) adLayout.getParent()).removeView(adLayout);
		}
		adView = null;
		adLayout = null;
	}

	static void successVideoAd()
	{
		successVideo();
	}

	/**
	 * Requests another interstitial, because playInterstitialAd only shows one and never reloads.
	 */
	public static void  loadInterstitialAd(){
		IronSource.loadInterstitial();
	}

	static void successInterstitialAd(){
		successInterstitial();
	}

}
