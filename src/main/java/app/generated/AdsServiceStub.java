/*
 * Declares an Android IInterface whose methods each create one ad object from arguments wrapped in
 * dynamic.ObjectWrapper: a loader builder, format-specific ad managers, view delegates, an
 * overlay, rewarded ads or a signal generator. Most of these factories take a wrapped context, an
 * AdapterCreator and an integer client version. The ad manager factories also take an AdSize and
 * an ad unit id.
 */
package app.generated;

import android.os.IInterface;

public interface AdsServiceStub extends IInterface {
    AdLoaderBuilder createAdLoaderBuilder(dynamic.ObjectWrapper context, String adUnitId, AdapterCreator adapterCreator, int clientVersion);

    AdManager createBannerAdManager(dynamic.ObjectWrapper context, AdSize adSize, String adUnitId, AdapterCreator adapterCreator, int clientVersion);

    AdManager createInterstitialAdManager(dynamic.ObjectWrapper context, AdSize adSize, String adUnitId, AdapterCreator adapterCreator, int clientVersion);

    AdManager createAppOpenAdManager(dynamic.ObjectWrapper context, AdSize adSize, String adUnitId, AdapterCreator adapterCreator, int clientVersion);

    /**
     * The search manager is the one AdManager factory here that takes no AdapterCreator.
     */
    AdManager createSearchAdManager(dynamic.ObjectWrapper context, AdSize adSize, String adUnitId, int clientVersion);

    SettingsManager createSettingsManager(dynamic.ObjectWrapper context, int clientVersion);

    /**
     * The two view delegate factories take only wrapped views and objects, with no context or
     * client version.
     */
    NativeAdViewDelegate createNativeAdViewDelegate(dynamic.ObjectWrapper view, dynamic.ObjectWrapper container);

    NativeAdViewHolderDelegate createNativeAdViewHolderDelegate(dynamic.ObjectWrapper view, dynamic.ObjectWrapper assets, dynamic.ObjectWrapper clicks);

    WebAdsManager createWebAdsManager(dynamic.ObjectWrapper context, AdapterCreator adapterCreator, int clientVersion, WebAdsListener listener);

    PurchaseManager createPurchaseManager(dynamic.ObjectWrapper context, AdapterCreator adapterCreator, int clientVersion);

    AdOverlay createAdOverlay(dynamic.ObjectWrapper activity);

    RewardedVideoAd createRewardedVideoAd(dynamic.ObjectWrapper context, AdapterCreator adapterCreator, int clientVersion);

    RewardedAd createRewardedAd(dynamic.ObjectWrapper context, String adUnitId, AdapterCreator adapterCreator, int clientVersion);

    SignalGenerator createSignalGenerator(dynamic.ObjectWrapper context, AdapterCreator adapterCreator, int clientVersion);
}
