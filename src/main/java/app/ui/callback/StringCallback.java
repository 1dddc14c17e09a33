/*
 * Single-method interface, implementable by a lambda, that receives one String.
 */
package app.ui.callback;

public interface StringCallback {
    void onStringResult(String result);
}
