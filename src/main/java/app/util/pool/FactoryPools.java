/*
 * Pools objects on top of the androidx pool. A FactoryPool takes an instance from the wrapped pool
 * and makes a new one through its Factory when that pool is empty. On release it runs its Resetter
 * before handing the instance back. For PoolableItem instances it also clears the holder's flag on
 * acquire and sets it on release, so a call to isNotInPool() on the holder throws while the item
 * sits in the pool.
 */
package app.util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {
    public static final Resetter<Object> emptyResetter = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) { }//空的清除重置
    };
    public interface Factory<T> {
        T create();
    }
    //T创建需要实现的接口
    public interface PoolableItem {
        @NonNull
        Poolable getStateHolder();
    }
    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    @NonNull
    public static <T extends PoolableItem> Pools.Pool<T> create(int size, @NonNull Factory<T> factory) {
        // Always passes emptyResetter, so pools made here never clear their items; ListResetter
        // has to be supplied through the FactoryPool constructor.
        return new FactoryPool(new Pools.SynchronizedPool(size), factory, emptyResetter);
    }//创建FactoryPool
    //T需要实现PoolableItem接口 size指定容量
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        //T的从池中创建和释放
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            //系统池里有
            if (result == null) {
            //没有新建
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // The cast holds for every holder, because Poolable's private constructor leaves
            // PoolableState as its only subclass.
            if (result instanceof PoolableItem) {
            //新建的是PoolableItem接口
                ((Poolable.PoolableState) ((PoolableItem) result).getStateHolder()).isNotInPool = false;
               //state不再池中 即可使用
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof PoolableItem) {
                ((Poolable.PoolableState) ((PoolableItem) instance).getStateHolder()).isNotInPool = true;
                //放入池中要定state为不可用
            }
            // The flag and the reset are applied even when the wrapped pool is full and release
            // returns false, in which case the instance is simply not kept.
            resetter.reset(instance);
            //清除
            return pool.release(instance);
        }
    }

}
