// Stands in for Google Mobile Ads' NativeAd (the ads SDK is not served); the app only declares a field of this type.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
