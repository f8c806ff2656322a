// Stands in for the WebView support library's StaticsBoundaryInterface (androidx.webkit, not served): only what merged code names, which the app never runs.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
