// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): an ad error. The stand-in's
// ads never fail, so none is made.
package com.google.android.gms.ads;

/**
 * Has no code, message or domain, unlike the SDK's AdError.
 */
public class AdError {
}
