/*
 * Adapts PersistenceHelper to the Cache interface, saving each value as JSON under its key and
 * decoding it into the class given to the constructor.
 */
package com.briverex.wisdom.cache;

public class PersistenceCache<T> implements Cache<T> {

    private final Class<T> type;

    public PersistenceCache(Class<T> type) {
        this.type = type;
    }

    @Override
    public T get(String key) {
        return PersistenceHelper.getInstance().getObject(key, type);
    }

    @Override
    public void put(String key, T data) {
        PersistenceHelper.getInstance().putObject(key, data);
    }

    @Override
    public void remove(String key) {
        PersistenceHelper.getInstance().remove(key);
    }
}
