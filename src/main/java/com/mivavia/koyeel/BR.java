/*
 * Declares one binding id, _all, as 0; InnerBrLookup in DataBinderMapperImpl maps 0 back to this
 * name.
 */
package com.mivavia.koyeel;

public class BR {
  public static final int _all = 0;
}
