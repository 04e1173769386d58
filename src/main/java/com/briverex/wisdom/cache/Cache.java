/*
 * Key-based store contract: read, write or delete one value per string key.
 */
package com.briverex.wisdom.cache;

public interface Cache<T> {
    T get(String key);
    void put(String key, T data);
    void remove(String key);
}
