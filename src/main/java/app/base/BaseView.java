package app.base;

/**
 * Views only need to implement these two hooks, which hide and show the loading indicator.
 */
public interface BaseView {

    void hideLoading();

    void showLoading();
}
