// Declares a library internal named by merged code that the app never runs.
package client;

import internal.AccountAccessor;

import java.util.Set;

public interface ApiClient {
    boolean requiresSignIn();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    Set getScopes();

    void disconnectWithReason(String reason);
}
