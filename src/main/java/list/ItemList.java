/*
 * An ArrayList that repopulates itself from a supplier: refresh clears the list, then adds the
 * supplier's current collection.
 */
package list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Supplier;

/** A list filled from its source. */
public class ItemList extends ArrayList<Object> {
    public final Supplier<? extends Collection<?>> source;

    public ItemList(Supplier<? extends Collection<?>> source) {
        this.source = source;
    }

    /** Reloads the list from its source. */
    public void refresh() {
        clear();
        // If the supplier throws, or returns null, the list is left empty because clear has
        // already run.
        addAll(source.get());
    }
}
