package app.flights;

import android.content.Intent;

import com.google.android.gms.internal.ads.q60;

public final class StartActivityTask implements Runnable {
    public final q60 owner;
    public final Intent intent;

    public final int mode;

    public StartActivityTask(q60 owner, Intent intent, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
            default:
                ((FlightFetcher) owner.l)
                        .context
                        .startActivity(intent);
                break;
        }
    }
}
