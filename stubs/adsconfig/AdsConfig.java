// Declares a library internal named by merged code that the app never runs.
package adsconfig;

import com.google.android.gms.internal.ads.vg;

public class AdsConfig {
    public static AdsConfig instance;
    public AdsConfig flags;

    public Object a(vg flag) {
        return null;
    }
}
