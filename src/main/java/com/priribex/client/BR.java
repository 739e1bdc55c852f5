/*
 * Holds binding-variable ids; the only one, _all, is 0.
 */
package com.priribex.client;

public class BR {
  public static final int _all = 0;
}
