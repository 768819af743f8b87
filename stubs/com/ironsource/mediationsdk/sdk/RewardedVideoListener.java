// Stand-in for IronSource (not served here).
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
	void onRewardedVideoAdRewarded();
}
