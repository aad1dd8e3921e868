// Stand-ins for the remote ad objects named by AdsServiceStub; none of their members is called.
package app.generated;

interface AdLoaderBuilder {
}

interface AdapterCreator {
}

interface AdManager {
}

interface AdSize {
}

interface SettingsManager {
}

interface NativeAdViewDelegate {
}

interface NativeAdViewHolderDelegate {
}

interface WebAdsManager {
}

interface WebAdsListener {
}

interface PurchaseManager {
}

interface AdOverlay {
}

interface RewardedVideoAd {
}

interface RewardedAd {
}

interface SignalGenerator {
}
