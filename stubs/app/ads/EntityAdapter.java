// Declares a library internal named by merged code that the app never runs.
package app.ads;

import androidx.room.RoomDatabase;

public class EntityAdapter {
    public final RoomDatabase a;
    public final int b;

    public EntityAdapter(RoomDatabase a, int b) {
        this.a = a;
        this.b = b;
    }
}
