// Stands in for the WebView support library's IsomorphicObjectBoundaryInterface (androidx.webkit, not served): only what merged code names, which the app never runs.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
