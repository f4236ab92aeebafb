/*
 * Holds a single public int constant, allBindingId, for the registration module.
 */
package com.quateza.nrna.registration;

public final class BindingIds {
  public static final int allBindingId = 2063728668;
}
