// Stand-in for Fetch2's com.tonyodev.fetch2.NetworkType (library not served by the registry).
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
