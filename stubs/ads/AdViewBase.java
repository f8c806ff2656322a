// Declares a library internal named by merged code that the app never runs.
package ads;

public abstract class AdViewBase {
    public Controller controller;

    public abstract android.content.Context getContext();

    public interface Controller {
        void loadAd(Object request);
    }
}
