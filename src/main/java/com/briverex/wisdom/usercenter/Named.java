/*
 * Declares one method that returns a display name as a String.
 */
package com.briverex.wisdom.usercenter;

public interface Named {
    String getName();
}
