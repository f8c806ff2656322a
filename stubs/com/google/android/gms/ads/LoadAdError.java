// Stands in for Google Mobile Ads' LoadAdError (the ads SDK is not served); the real constructor also takes a cause and response info.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
