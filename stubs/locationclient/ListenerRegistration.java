// Declares a library internal named by merged code that the app never runs.
package locationclient;

import androidx.activity.q_2;

public class ListenerRegistration {
    public q_2 holder;
}
