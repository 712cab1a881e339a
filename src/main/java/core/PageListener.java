/*
 * Callbacks for paging scroll progress, scroll state changes and page selection.
 */
package core;

public interface PageListener {
    void onScrolled(int position, float offset);

    void onScrollStateChanged(int state);

    void onPageSelected(int position);
}
