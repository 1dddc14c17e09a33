/*
 * State holder for pooled items: PoolableState keeps a volatile flag that is set while the item is
 * in the pool, and its isNotInPool() throws IllegalStateException whenever that flag is set.
 */
package app.util.pool;

public abstract class Poolable {
    public abstract void isNotInPool();

    private Poolable() {}

    public static class PoolableState extends Poolable {
        public volatile boolean isNotInPool;

        @Override
        public void isNotInPool() {
            //标志位value 为true 不可使用 则抛出异常
            if (isNotInPool) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
