// Stands in for the WebView support library's WebMessageBoundaryInterface (androidx.webkit, not served): only what merged code names, which the app never runs.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
