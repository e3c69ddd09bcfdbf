/*
 * A plain holder; adType stays 0 when it is not set.
 */
package cn.mibetia.supersdk.ad.open;

/**
 * Stand-in for the channel SDK's rewarded video request (the SDK is not rebuilt here).
 */
public class RewardVideoInfo {

    private int adType;
    private String adSceneTag;
    private String adUnitId;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAdSceneTag() {
        return adSceneTag;
    }

    public void setAdSceneTag(String adSceneTag) {
        this.adSceneTag = adSceneTag;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
