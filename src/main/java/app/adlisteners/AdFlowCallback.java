package app.adlisteners;

// Continues the screen's flow once an interstitial is closed or none can be shown.
public interface AdFlowCallback {
    void proceed();
}
