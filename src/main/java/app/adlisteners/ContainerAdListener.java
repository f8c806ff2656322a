/*
 * Banner load listener that makes the given FrameLayout visible on each successful load and gone
 * on each failed one.
 */
package app.adlisteners;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// Shows the banner's container only while it holds a loaded ad.
public final class ContainerAdListener extends AdListener {
    public final FrameLayout container;

    public ContainerAdListener(FrameLayout container, int kind) {
        this.container = container;
    }

    @Override
    public final void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // GONE rather than INVISIBLE, so an empty banner takes no layout space.
        container.setVisibility(View.GONE);
    }
}
