/*
 * Wraps a list Cache for one fixed key and keeps the last loaded list in a soft reference.
 * Repeated get calls skip the backing store until the garbage collector clears that reference or
 * put or clear drops it.
 */
package com.briverex.wisdom.cache;

import java.lang.ref.SoftReference;
import java.util.List;

public class ListCache<T> {
    private final Cache<List<T>> store;
    private final String key;
    private SoftReference<List<T>> softRef;

    public ListCache(String key, Cache<List<T>> store) {
        this.key = key;
        this.store = store;
    }

    public List<T> get() {
        List<T> result;
        if (softRef != null && softRef.get() != null) {
            result = softRef.get();
        } else {
            result = store.get(key);
            // A null result is wrapped too, and since a reference holding null counts as empty,
            // the next get asks the store again.
            softRef = new SoftReference<List<T>>(result);
        }
        return result;
    }

    public void put(List<T> list) {
        store.put(key, list);
        softRef = null;
    }

    public void clear() {
        softRef = null;
        store.remove(key);
    }

}
