/*
 * Single-method interface, implementable by a lambda, receiving an int and a String together.
 */
package app.ui.callback;

public interface IntStringCallback {
    void onIntStringResult(int result, String message);
}
