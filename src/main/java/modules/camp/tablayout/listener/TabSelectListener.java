package modules.camp.tablayout.listener;

/**
 * Told by SlidingTabLayout when a tab is tapped; the pager follows on its own.
 */
public interface TabSelectListener {
    default void onTabSelect(int position) {
    }
}
