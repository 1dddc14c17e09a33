/*
 * Resetter that empties a pooled List in place before it goes back to the pool. A non-List
 * argument throws ClassCastException.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {

    @Override
    public void reset(@NonNull Object object) {
        ((List) object).clear();
    }

}
