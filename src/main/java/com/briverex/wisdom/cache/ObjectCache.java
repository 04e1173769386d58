/*
 * Holds one object for a fixed key, loading it from the backing Cache on demand and memoizing it
 * in a soft reference until it is collected or put drops it.
 */
package com.briverex.wisdom.cache;

import java.lang.ref.SoftReference;

public class ObjectCache<T> {
    private final Cache<T> store;
    private final String key;
    private SoftReference<T> softRef;

    public ObjectCache(String key, Cache<T> store) {
        this.key = key;
        this.store = store;
    }

    public T get() {
        T result;
        if (softRef != null && softRef.get() != null) {
            result = softRef.get();
        } else {
            result = store.get(key);
            softRef = new SoftReference<T>(result);
        }
        return result;
    }

    public void put(T t) {
        store.put(key, t);
        // Dropping the reference makes the next get reload the stored value instead of returning
        // the old object.
        softRef = null;
    }

}
