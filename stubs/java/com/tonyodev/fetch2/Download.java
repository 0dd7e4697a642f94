// Stand-in for Fetch2's com.tonyodev.fetch2.Download (library not served by the registry): the state
// of one download as its listener sees it.
package com.tonyodev.fetch2;

public interface Download {
    /** Percent done (0-100), or -1 while the total size is unknown. */
    int getProgress();

    /** Total size in bytes, or -1 while unknown. */
    long getTotal();

    Error getError();
}
