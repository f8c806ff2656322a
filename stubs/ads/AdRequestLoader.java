// Declares a library internal named by merged code that the app never runs.
package ads;

public class AdRequestLoader {
    public Service service;
    public android.content.Context appContext;

    public interface Service {
        void loadAdRequest(Object parcel) throws android.os.RemoteException;
    }
}
