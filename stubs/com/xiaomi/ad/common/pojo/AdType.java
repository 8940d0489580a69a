/*
 * Stand-in for Xiaomi's Mimo ad SDK, an ad service that can't be had here.
 */
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_BANNER,
    AD_INTERSTITIAL
}
