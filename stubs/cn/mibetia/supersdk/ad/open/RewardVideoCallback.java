/*
 * Rewarded-ad outcomes that the SDKManager stub reports.
 */
package cn.mibetia.supersdk.ad.open;

import cn.mibetia.supersdk.openapi.ErrorInfo;

/**
 * Stand-in for the channel SDK's rewarded video callback (the SDK is not rebuilt here).
 */
public interface RewardVideoCallback {

    void onRewardedAdLoaded();

    void onRewardedAdLoadFailed(ErrorInfo errorInfo);

    void onRewardedAdPlayFinished(RewardVideoData rewardVideoData);

    void onRewardedAdPlayFailed(ErrorInfo errorInfo);

    void onRewardedAdSkipped();
}
