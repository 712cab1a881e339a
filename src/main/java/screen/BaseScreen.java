/*
 * The contract for a picking screen: subclasses build items from uri strings, add them under a
 * duplicate policy and record whether the pick succeeded.
 */
package screen;

import media.MediaItem;

/** A screen that picks media items. */
public abstract class BaseScreen {
    public abstract MediaItem createItem(String uri);

    /** 0 when the item was added, another code when it was refused. */
    public abstract int addItem(MediaItem item, boolean allowDuplicate);

    public abstract void handlePickSuccess();

    public abstract void handlePickFailure();
}
