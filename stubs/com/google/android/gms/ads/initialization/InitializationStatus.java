// Stands in for Google Mobile Ads' InitializationStatus (the ads SDK is not served); the app reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
