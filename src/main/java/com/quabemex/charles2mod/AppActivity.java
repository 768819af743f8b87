/*
 * Forwards this activity's lifecycle and ad events to SupersonicCommunicator's static methods: it
 * registers itself in onCreate, relays onResume and onPause after the framework's own handling,
 * and turns a rewarded-video reward or a closed interstitial into a success call.
 */
package com.quabemex.charles2mod;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

// Launcher: loads the game's native side and hands itself to SupersonicCommunicator.
public class AppActivity extends Activity implements RewardedVideoListener, InterstitialListener {
	static {
		// Runs once when the class is initialised, before any onCreate; if the library is absent,
		// class initialisation fails here with UnsatisfiedLinkError.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SupersonicCommunicator.setActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SupersonicCommunicator.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SupersonicCommunicator.onPause();
	}

	public void onRewardedVideoAdRewarded() {
		SupersonicCommunicator.successVideoAd();
	}

	public void onInterstitialAdClosed() {
		SupersonicCommunicator.successInterstitialAd();
	}
}
