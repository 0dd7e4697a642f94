// Stand-in for Fetch2's com.tonyodev.fetch2core.Func (the download library com.tonyodev.fetch2 is not
// served by the registry): a callback that receives one result.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
