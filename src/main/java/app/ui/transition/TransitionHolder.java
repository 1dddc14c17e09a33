/*
 * Holds one mutable reference to a TransitionTarget, set at construction.
 */
package app.ui.transition;

public class TransitionHolder {
    public TransitionTarget transTarget;

    public TransitionHolder(TransitionTarget target){
        transTarget = target;
    }
}
