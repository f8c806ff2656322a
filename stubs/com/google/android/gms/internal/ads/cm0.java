// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import database.DatabaseConnection;
import storage.ValidationResult;

public abstract class cm0 {
    public int b;

    public abstract void a(DatabaseConnection db);

    public abstract void b(DatabaseConnection db);

    public abstract void h(DatabaseConnection db);

    public abstract void i(DatabaseConnection db);

    public abstract void j(DatabaseConnection db);

    public abstract ValidationResult k(DatabaseConnection db);
}
