// Declares a library internal named by merged code that the app never runs.
package api;

public class SignInCoordinator {
    public com.google.android.gms.internal.ads.ym1 connectionCallback;
    public java.util.Set scopes;
    public SignInClient signInClient;

    public interface SignInClient {
        void disconnect();
    }
}
