/*
 * Single-method interface, implementable by a lambda, that receives one primitive int.
 */
package app.ui.callback;

public interface IntCallback {
    void onResult(int result);
}
