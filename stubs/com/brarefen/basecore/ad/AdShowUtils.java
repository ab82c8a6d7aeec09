// Stand-in for the ad service, which is not to be had here: it loads and shows no ad.
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Loads nothing: the interstitial key is the name itself, and each reward-video load reports a
 * load error to its listener at once.
 */
public class AdShowUtils {
	private static final AdShowUtils INSTANCE = new AdShowUtils();

	public static AdShowUtils getInstance() {
		return INSTANCE;
	}

	public void loadBannerAd(Activity activity, String name, ViewGroup container) {
	}

	public String getInterstitialAdKey(String name) {
		return name;
	}

	public void loadInterstitialAD(Activity activity, String key) {
	}

	public void destoryInterstitalAd(String key) {
	}

	public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
		listener.onAdLoadError();
	}

	public interface RewardAdInteractionListener {
		void onAdLoadError();

		void onAdShow();

		void onAdVideoBarClick();

		void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

		void onVideoComplete();

		void onAdClose();

		void onSkippedVideo();
	}
}
