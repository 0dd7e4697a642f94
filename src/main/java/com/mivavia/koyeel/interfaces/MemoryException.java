/*
 * Declares one memory-handling callback whose signature names OutOfMemoryError.
 */
package com.mivavia.koyeel.interfaces;

public interface MemoryException {
    void handleMemory() throws OutOfMemoryError;
}
