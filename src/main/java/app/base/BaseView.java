package app.base;

/**
 * Views only need to implement these attach and detach hooks.
 */
public interface BaseView {

    void onAttached();

    void onDetached();
}
