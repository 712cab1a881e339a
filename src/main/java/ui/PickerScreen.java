/*
 * A concrete BaseScreen that keeps the picked items in a list, builds each item from a uri string
 * and refuses a duplicate source unless the caller allows it. It records the pick outcome in a
 * Boolean that has three states: null, true or false.
 */
package ui;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import media.MediaItem;

import screen.BaseScreen;

/** Holds the picked items; result is null until a pick succeeds (true) or fails (false). */
public class PickerScreen extends BaseScreen {
    public final List<MediaItem> items = new ArrayList<>();
    public Boolean result;

    /** The uri as text is the source, parsed as a Uri the alternate source. */
    @Override
    public MediaItem createItem(String uri) {
        // Uri.parse does no validation, so any string produces an item.
        return new MediaItem(uri, Uri.parse(uri));
    }

    /** Refuses (code 1) an item whose source it already holds, unless duplicates are allowed. */
    @Override
    public int addItem(MediaItem item, boolean allowDuplicate) {
        // The duplicate check scans the list and compares only sources with Objects.equals; adding
        // an item with source "a" twice returns 0 and then 1, even if the alternate sources
        // differ.
        if (!allowDuplicate) {
            for (MediaItem held : items) {
                if (Objects.equals(held.source, item.source)) {
                    return 1;
                }
            }
        }
        // A refused item is never added, so the list holds only accepted items, in the order they
        // were added.
        items.add(item);
        return 0;
    }

    @Override
    public void handlePickSuccess() {
        result = true;
    }

    @Override
    public void handlePickFailure() {
        result = false;
    }
}
