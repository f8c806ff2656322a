// Declares a library internal named by merged code that the app never runs.
package collections;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
