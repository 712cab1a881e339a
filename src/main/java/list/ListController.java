/*
 * Holds a mutable reference to an ItemList, which is null until set.
 */
package list;

public class ListController {
    public ItemList list;
}
