// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
