/*
 * Robolectric tests that set up a fully resumed AppActivity and check SupersonicCommunicator's
 * results through the IronSource stub's public static fields, the device UUID it derives, toasts,
 * the activity's content view and messages logged under the tag game. The stub's rule that each
 * load fills an ad once is what tells a real show apart from an empty one.
 */
package com.quabemex.charles2mod;

import static android.provider.Settings.Secure.ANDROID_ID;
import static android.provider.Settings.Secure.putString;
import static com.quabemex.charles2mod.SupersonicCommunicator.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * setup() runs create, start and resume, so by the time each test starts, onCreate has
	 * registered the activity and onResume has already been forwarded.
	 */
	ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
	AppActivity activity = app.get();

	/**
	 * Counts entries under log tag game whose message equals call exactly; comparing counts after
	 * a second attempt shows whether that attempt produced another call.
	 */
	static long heard(String call) {
		return ShadowLog.getLogsForTag("game").stream().filter(l -> l.msg.equals(call)).count();
	}

	@Test
	public void start() {
		assertEquals(GetDevicesUUID(activity), IronSource.userId);
		// The stub makes the video available in init, but marks an interstitial ready only through
		// loadInterstitial after init, so this also proves that a load happened at start.
		assertTrue(IronSource.isRewardedVideoAvailable() && IronSource.isInterstitialReady());
	}

	@Test
	public void deviceUuid() {
		ShadowTelephonyManager tm = shadowOf(activity.getSystemService(TelephonyManager.class));
		tm.setDeviceId("490154203237518");
		tm.setSimSerialNumber("89014103211118510720");
		putString(activity.getContentResolver(), ANDROID_ID, "9774d56d682e549c");
		// The same device id, SIM serial and Android ID must always give this exact UUID.
		assertEquals("ffffffff-9eaf-9658-8078-067699d603a9", GetDevicesUUID(activity));
		tm.setDeviceId(null);
		tm.setSimSerialNumber(null);
		putString(activity.getContentResolver(), ANDROID_ID, null);
		// With all three identifiers null, a well-formed UUID is still expected rather than an
		// exception.
		assertEquals("00000000-0033-c587-0033-c5870033c587", GetDevicesUUID(activity));
	}

	@Test
	public void lifecycle() {
		assertSame(activity, IronSource.resumed);
		app.pause();
		// The stub's onPause clears resumed, so this shows that pause reached IronSource.
		assertNull(IronSource.resumed);
	}

	@Test
	public void rewardedVideo() {
		playVideoAd();
		assertEquals(1, heard("successVideo"));
		playVideoAd();
		// The first play used up the stub's single video, so the second one shows this toast and
		// logs no second success.
		assertEquals("No Ads. Try again after few hours", ShadowToast.getTextOfLatestToast());
		assertEquals(1, heard("successVideo"));
	}

	@Test
	public void interstitial() {
		playInterstitialAd();
		assertFalse(IronSource.isInterstitialReady());
		playInterstitialAd();
		// Two successes are expected even though the stub was no longer ready before the second
		// play.
		assertEquals(2, heard("successInterstitial"));
		loadInterstitialAd();
		assertTrue(IronSource.isInterstitialReady());
	}

	@Test
	public void banner() {
		playBannerAd();
		AdView old = adView;
		playBannerAd();
		// A second playBannerAd must destroy the banner it replaces.
		assertTrue(old.destroyed);
		AdView ad = adView;
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		assertSame(content, adLayout.getParent());
		// Masking keeps only the vertical bits, so a horizontal part is ignored:
		// BOTTOM|CENTER_HORIZONTAL is 0x51, and 0x51 & 0x70 gives 0x50, which is BOTTOM.
		assertEquals(Gravity.BOTTOM, adLayout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertSame(ad, adLayout.getChildAt(0));
		assertTrue(ad.adSize == AdSize.SMART_BANNER && ad.request != null);
		endBannerAd();
		assertTrue(ad.destroyed);
		assertEquals(0, content.getChildCount());
		// Called after endBannerAd with nothing asserted, so it is only required not to throw once
		// the banner is gone.
		deleteBannerAd();
	}
}
