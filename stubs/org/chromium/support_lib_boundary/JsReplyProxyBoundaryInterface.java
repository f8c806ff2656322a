// Stands in for the WebView support library's JsReplyProxyBoundaryInterface (androidx.webkit, not served): only what merged code names, which the app never runs.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
