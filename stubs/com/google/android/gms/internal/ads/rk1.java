// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface rk1 {
    void f(int windowIndex, mk1 mediaPeriodId, ek1 loadEventInfo, jk1 mediaLoadData);

    void c(int windowIndex, mk1 mediaPeriodId, jk1 loadEventInfo);

    void g(int windowIndex, mk1 mediaPeriodId, ek1 loadEventInfo, jk1 mediaLoadData, IOException error, boolean wasCanceled);

    void a(int windowIndex, mk1 mediaPeriodId, ek1 loadEventInfo, jk1 mediaLoadData);

    void h(int windowIndex, mk1 mediaPeriodId, ek1 loadEventInfo, jk1 mediaLoadData);
}
