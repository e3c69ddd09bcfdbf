/*
 * showRewardedAd in this stub echoes the request's unit id and tag.
 */
package cn.mibetia.supersdk.ad.open;

/**
 * Stand-in for the channel SDK's finished rewarded video (the SDK is not rebuilt here).
 */
public class RewardVideoData {

    private final String adUnitId;
    private final String adSceneTag;

    public RewardVideoData(String adUnitId, String adSceneTag) {
        this.adUnitId = adUnitId;
        this.adSceneTag = adSceneTag;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdSceneTag() {
        return adSceneTag;
    }
}
