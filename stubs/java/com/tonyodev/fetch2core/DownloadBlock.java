// Stand-in for Fetch2's com.tonyodev.fetch2core.DownloadBlock (library not served by the registry):
// one byte range of a download. This stand-in downloads each file as a single block, which is the
// download itself; nothing reads a block's members, so it declares none.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
