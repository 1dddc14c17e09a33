/*
 * A Sentry scope callback that sets the scope's user to null, the same as ClearUserScopeCallback;
 * INSTANCE is one reusable stateless object.
 */
package app.presenter;

import io.sentry.Scope;
import io.sentry.ScopeCallback;

public final class ResetUserScopeCallback implements ScopeCallback {

    public static final ResetUserScopeCallback INSTANCE = new ResetUserScopeCallback();

    public ResetUserScopeCallback() {
    }

    @Override // io.sentry.ScopeCallback
    public final void run(Scope scope) {
        scope.setUser(null);
    }
}
