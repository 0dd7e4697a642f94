// Stand-in for Fetch2's com.tonyodev.fetch2.Priority (library not served by the registry).
package com.tonyodev.fetch2;

public enum Priority {
    NORMAL, HIGH
}
