/*
 * A Sentry scope callback that sets the scope's user to null; it holds no state, so the single
 * INSTANCE can be reused.
 */
package app.presenter;

import io.sentry.Scope;
import io.sentry.ScopeCallback;

public final class ClearUserScopeCallback implements ScopeCallback {

    public static final ClearUserScopeCallback INSTANCE = new ClearUserScopeCallback();

    public ClearUserScopeCallback() {
    }

    @Override // io.sentry.ScopeCallback
    public final void run(Scope scope) {
        scope.setUser(null);
    }
}
