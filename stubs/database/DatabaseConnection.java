// Declares a library internal named by merged code that the app never runs.
package database;

import android.database.Cursor;

public interface DatabaseConnection {
    Cursor rawQuery(String sql);

    Cursor query(androidx.emoji2.text.s_2 query);

    void execSql(String sql);
}
