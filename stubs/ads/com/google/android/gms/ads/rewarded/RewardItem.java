// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

/**
 * Has no getAmount or getType, unlike the SDK's RewardItem.
 */
public interface RewardItem {
}
