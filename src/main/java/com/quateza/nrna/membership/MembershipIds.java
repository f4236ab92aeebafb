/*
 * Holds three fixed integer identifiers as public constants for the membership package.
 */
package com.quateza.nrna.membership;

public final class MembershipIds {
  public static final int firstId = 0x7803005A;

  public static final int secondId = 0x7803005C;

  public static final int thirdId = 0x78030072;
}
