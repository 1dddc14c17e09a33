/*
 * Empty marker interface; TransitionHolder stores an instance of it.
 */
package app.ui.transition;

public  interface TransitionTarget {
}
