package app.callbacks;

import app.adlisteners.AdFlowCallback;

// A page change goes on whether or not an ad was shown, so there is nothing to continue.
public final class AdCallback implements AdFlowCallback {
    public AdCallback(int kind) {
    }

    @Override
    public final void proceed() {
    }
}
