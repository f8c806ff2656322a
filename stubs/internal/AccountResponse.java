// Declares a library internal named by merged code that the app never runs.
package internal;

public class AccountResponse {
    public common.ConnectionStatus accountResult;
    public android.os.IBinder binder;
}
