package app.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of one bind of a list row. It follows its host's (the activity) until the row is
 * bound again or recycled, and what was observed with it is removed then. The event bus removes an
 * observer tied to an owner only when that owner is destroyed.
 */
public class RowLifecycleOwner implements LifecycleOwner, LifecycleEventObserver {
    public final LifecycleOwner host;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public RowLifecycleOwner(LifecycleOwner host) {
        this.host = host;
        host.getLifecycle().addObserver(this);
    }

    /** Ends a row's previous owner, if any, and gives it a new one that follows the host. */
    public static RowLifecycleOwner renew(RowLifecycleOwner previous, Object host) {
        if (previous != null) previous.end();
        return new RowLifecycleOwner((LifecycleOwner) host);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }

    public void end() {
        host.getLifecycle().removeObserver(this);
        registry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
