/*
 * Pool factory that returns a new, empty ArrayList on every create call.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ArrayListFactory implements FactoryPools.Factory {

    @NonNull
    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
