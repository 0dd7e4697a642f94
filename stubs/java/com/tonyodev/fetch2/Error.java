// Stand-in for Fetch2's com.tonyodev.fetch2.Error (library not served by the registry): why a
// download failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE, UNKNOWN, REQUEST_NOT_SUCCESSFUL, NO_NETWORK_CONNECTION, FETCH_INSTANCE_CLOSED
}
