/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.widget.verify;

public interface VerifyListener {
}
