// Declares a library internal named by merged code that the app never runs.
package signin;

public class SignInResponse {
    public common.ConnectionStatus signInResult;
    public internal.AccountResponse accountResponse;
}
