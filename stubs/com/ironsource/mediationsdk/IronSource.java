// Stand-in for IronSource (ad service, not served here): a plain network that fills once per load.
package com.ironsource.mediationsdk;

import android.app.Activity;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
	public static String userId;
	public static Activity resumed;
	static RewardedVideoListener videoListener;
	static InterstitialListener interstitialListener;
	static boolean initialised, video, interstitial;

	public static void setRewardedVideoListener(RewardedVideoListener l) { videoListener = l; }
	public static void setInterstitialListener(InterstitialListener l) { interstitialListener = l; }
	public static void setUserId(String id) { userId = id; }
	/**
	 * Makes a video available at once and ignores the activity and app key, unlike IronSource,
	 * which loads ads over the network afterwards.
	 */
	public static void init(Activity activity, String appKey) { initialised = video = true; }
	public static void loadInterstitial() { interstitial = initialised; }
	public static void onResume(Activity activity) { resumed = activity; }
	public static void onPause(Activity activity) { resumed = null; }
	public static boolean isRewardedVideoAvailable() { return video; }
	public static boolean isInterstitialReady() { return interstitial; }

	public static void showRewardedVideo() {
		if (video) {
			video = false;
			videoListener.onRewardedVideoAdRewarded();
		}
	}

	public static void showInterstitial() {
		if (interstitial) {
			interstitial = false;
			interstitialListener.onInterstitialAdClosed();
		}
	}
}
