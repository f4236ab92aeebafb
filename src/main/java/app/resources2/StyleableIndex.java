/*
 * Supplies fixed data only: plain int constants that serve as positions, and int arrays whose
 * entries each sit in ascending numeric order. A position means something only for the array it
 * was counted against, because many arrays hold the same id at different positions. There are no
 * methods, no shared mutable logic and no required call order. The arrays are built once when the
 * class is initialised, and the constants are compile-time values.
 */
package app.resources2;

// Styleable attribute indices and the attribute id arrays they index into.
public final class StyleableIndex {
  public static final int slotA = 5;

  /**
   * The 0-suffixed values climb by one from slotLowerA0 = 3 through slotLowerZ0 = 28, then
   * continue with slotA0 = 29 up to slotI0 = 37. They skip 38, since slotJ0 is 39, and end at
   * slotL0 = 41. An inserted array entry before any of these positions would require shifting
   * every later value in the run.
   */
  public static final int slotA0 = 29;

  /**
   * The 1-suffixed run goes from slotLowerO1 = 0 to slotLowerZ1 = 11 and then slotA1 = 12 to
   * slotE1 = 16. It jumps to slotF1 = 19, skipping 17 and 18, and ends at slotG1 = 20.
   */
  public static final int slotA1 = 12;

  public static final int slotA2 = 0;

  /**
   * The 3-suffixed run goes from slotLowerN3 = 8 up to slotLowerZ3 = 20, then slotA3 = 21 through
   * slotD3 = 24. Elsewhere the same suffix restarts low; for example, slotF3 = 0 through slotP3 =
   * 10 then jumps to 12 and 14.
   */
  public static final int slotA3 = 21;

  /**
   * The 4-suffixed values, followed by slotLowerA5 to slotLowerC5, climb one at a time from
   * slotLowerA4 = 5 to 61. They skip only 52 and 53, since slotU4 is 51 and slotV4 is 54.
   */
  public static final int slotA4 = 31;

  public static final int slotB = 6;

  public static final int slotB0 = 30;

  public static final int slotB1 = 13;

  public static final int slotB2 = 1;

  public static final int slotB3 = 22;

  public static final int slotB4 = 32;

  public static final int slotC = 7;

  public static final int slotC0 = 31;

  public static final int slotC1 = 14;

  public static final int slotC2 = 2;

  public static final int slotC3 = 23;

  public static final int slotC4 = 33;

  public static final int slotD = 8;

  public static final int slotD0 = 32;

  public static final int slotD1 = 15;

  public static final int slotD3 = 24;

  public static final int slotD4 = 34;

  public static final int slotE = 9;

  public static final int slotE0 = 33;

  public static final int slotE1 = 16;

  public static final int slotE2 = 0;

  public static final int slotE4 = 35;

  public static final int slotF = 10;

  public static final int slotF0 = 34;

  public static final int slotF1 = 19;

  public static final int slotF3 = 0;

  public static final int slotF4 = 36;

  public static final int slotG = 11;

  public static final int slotG0 = 35;

  public static final int slotG1 = 20;

  public static final int slotG2 = 0;

  public static final int slotG3 = 1;

  public static final int slotG4 = 37;

  public static final int slotH0 = 36;

  public static final int slotH3 = 2;

  public static final int slotH4 = 38;

  public static final int slotI = 0;

  public static final int slotI0 = 37;

  public static final int slotI1 = 0;

  public static final int slotI2 = 0;

  public static final int slotI3 = 3;

  public static final int slotI4 = 39;

  public static final int slotJ = 1;

  public static final int slotJ0 = 39;

  public static final int slotJ1 = 1;

  public static final int slotJ2 = 1;

  public static final int slotJ3 = 4;

  public static final int slotJ4 = 40;

  public static final int slotK = 2;

  public static final int slotK0 = 40;

  public static final int slotK1 = 2;

  public static final int slotK2 = 2;

  public static final int slotK3 = 5;

  public static final int slotK4 = 41;

  public static final int slotL = 3;

  public static final int slotL0 = 41;

  public static final int slotL2 = 3;

  public static final int slotL3 = 6;

  public static final int slotL4 = 42;

  public static final int slotM = 4;

  public static final int slotM1 = 1;

  public static final int slotM2 = 4;

  public static final int slotM3 = 7;

  public static final int slotM4 = 43;

  public static final int slotN = 5;

  public static final int slotN0 = 0;

  public static final int slotN1 = 2;

  public static final int slotN2 = 5;

  public static final int slotN3 = 8;

  public static final int slotN4 = 44;

  public static final int slotO = 6;

  public static final int slotO0 = 1;

  public static final int slotO1 = 3;

  public static final int slotO2 = 6;

  public static final int slotO3 = 9;

  public static final int slotO4 = 45;

  public static final int slotP = 7;

  public static final int slotP0 = 2;

  public static final int slotP1 = 4;

  public static final int slotP2 = 7;

  public static final int slotP3 = 10;

  public static final int slotP4 = 46;

  public static final int slotQ = 8;

  public static final int slotQ0 = 3;

  public static final int slotQ1 = 5;

  public static final int slotQ2 = 8;

  public static final int slotQ3 = 12;

  public static final int slotQ4 = 47;

  public static final int slotR = 9;

  public static final int slotR0 = 4;

  public static final int slotR1 = 6;

  public static final int slotR2 = 9;

  public static final int slotR3 = 14;

  public static final int slotR4 = 48;

  public static final int slotS = 10;

  public static final int slotS0 = 5;

  public static final int slotS1 = 7;

  public static final int slotS4 = 49;

  public static final int slotT = 11;

  public static final int slotT0 = 6;

  public static final int slotT1 = 8;

  public static final int slotT2 = 2;

  public static final int slotT3 = 0;

  public static final int slotT4 = 50;

  public static final int slotU2 = 3;

  public static final int slotU4 = 51;

  public static final int slotV = 3;

  public static final int slotV0 = 0;

  public static final int slotV1 = 0;

  public static final int slotV3 = 0;

  public static final int slotV4 = 54;

  public static final int slotW1 = 1;

  public static final int slotW2 = 0;

  public static final int slotW3 = 1;

  public static final int slotW4 = 55;

  public static final int slotX = 0;

  public static final int slotX0 = 0;

  public static final int slotX1 = 2;

  public static final int slotX2 = 1;

  public static final int slotX3 = 2;

  public static final int slotX4 = 56;

  public static final int slotY = 1;

  public static final int slotY0 = 1;

  public static final int slotY1 = 3;

  public static final int slotY2 = 2;

  public static final int slotY3 = 3;

  public static final int slotY4 = 57;

  public static final int slotZ = 2;

  public static final int slotZ1 = 4;

  public static final int slotZ2 = 3;

  public static final int slotZ3 = 4;

  public static final int slotZ4 = 58;

  public static final int slotLowerA0 = 3;

  public static final int slotLowerA1 = 0;

  public static final int slotLowerA2 = 5;

  public static final int slotLowerA3 = 4;

  public static final int slotLowerA4 = 5;

  public static final int slotLowerA5 = 59;

  public static final int slotLowerB = 0;

  public static final int slotLowerB0 = 4;

  public static final int slotLowerB1 = 1;

  public static final int slotLowerB2 = 6;

  public static final int slotLowerB3 = 5;

  public static final int slotLowerB4 = 6;

  public static final int slotLowerB5 = 60;

  public static final int slotLowerC = 1;

  public static final int slotLowerC0 = 5;

  public static final int slotLowerC2 = 7;

  public static final int slotLowerC3 = 6;

  public static final int slotLowerC4 = 7;

  /**
   * 61 is the largest value here and the last index an array of 62 entries allows. 62 is the
   * length of styleIdsU3, the longest array in this class. Any value of 62 or more would throw
   * ArrayIndexOutOfBoundsException against every array shown.
   */
  public static final int slotLowerC5 = 61;

  public static final int slotLowerD = 2;

  public static final int slotLowerD0 = 6;

  public static final int slotLowerD1 = 0;

  public static final int slotLowerD2 = 8;

  public static final int slotLowerD3 = 7;

  public static final int slotLowerD4 = 8;

  public static final int slotLowerE = 3;

  public static final int slotLowerE0 = 7;

  public static final int slotLowerE2 = 9;

  public static final int slotLowerE4 = 9;

  /**
   * The 5-suffixed names starting here restart at 0 (slotLowerE5 = 0, F5 = 1, G5 = 2), unlike
   * slotLowerA5 to slotLowerC5 above, which sit at 59 to 61.
   */
  public static final int slotLowerE5 = 0;

  public static final int slotLowerF = 4;

  public static final int slotLowerF0 = 8;

  public static final int slotLowerF1 = 0;

  public static final int slotLowerF3 = 0;

  public static final int slotLowerF4 = 10;

  public static final int slotLowerF5 = 1;

  public static final int slotLowerG = 5;

  public static final int slotLowerG0 = 9;

  public static final int slotLowerG1 = 1;

  public static final int slotLowerG2 = 0;

  public static final int slotLowerG3 = 1;

  public static final int slotLowerG4 = 11;

  public static final int slotLowerG5 = 2;

  public static final int slotLowerH = 6;

  public static final int slotLowerH0 = 10;

  public static final int slotLowerH2 = 1;

  public static final int slotLowerH3 = 2;

  public static final int slotLowerH4 = 12;

  public static final int slotLowerI = 7;

  public static final int slotLowerI0 = 11;

  public static final int slotLowerI1 = 0;

  public static final int slotLowerI2 = 2;

  public static final int slotLowerI3 = 3;

  public static final int slotLowerI4 = 13;

  public static final int slotLowerJ0 = 12;

  public static final int slotLowerJ1 = 1;

  public static final int slotLowerJ2 = 3;

  public static final int slotLowerJ3 = 4;

  public static final int slotLowerJ4 = 14;

  public static final int slotLowerK = 0;

  public static final int slotLowerK0 = 13;

  public static final int slotLowerK1 = 2;

  public static final int slotLowerK2 = 4;

  public static final int slotLowerK3 = 5;

  public static final int slotLowerK4 = 15;

  public static final int slotLowerL = 1;

  public static final int slotLowerL0 = 14;

  public static final int slotLowerL2 = 8;

  public static final int slotLowerL3 = 6;

  public static final int slotLowerL4 = 16;

  public static final int slotLowerM0 = 15;

  public static final int slotLowerM1 = 0;

  public static final int slotLowerM2 = 9;

  public static final int slotLowerM3 = 7;

  public static final int slotLowerM4 = 17;

  public static final int slotLowerN = 0;

  public static final int slotLowerN0 = 16;

  public static final int slotLowerN3 = 8;

  public static final int slotLowerN4 = 18;

  public static final int slotLowerO = 1;

  public static final int slotLowerO0 = 17;

  public static final int slotLowerO1 = 0;

  public static final int slotLowerO2 = 0;

  public static final int slotLowerO3 = 9;

  public static final int slotLowerO4 = 19;

  public static final int slotLowerP = 2;

  public static final int slotLowerP0 = 18;

  public static final int slotLowerP1 = 1;

  public static final int slotLowerP2 = 1;

  public static final int slotLowerP3 = 10;

  public static final int slotLowerP4 = 20;

  public static final int slotLowerQ = 3;

  public static final int slotLowerQ0 = 19;

  public static final int slotLowerQ1 = 2;

  public static final int slotLowerQ3 = 11;

  public static final int slotLowerQ4 = 21;

  public static final int slotLowerR = 4;

  public static final int slotLowerR0 = 20;

  public static final int slotLowerR1 = 3;

  public static final int slotLowerR2 = 0;

  public static final int slotLowerR3 = 12;

  public static final int slotLowerR4 = 22;

  public static final int slotLowerS = 5;

  public static final int slotLowerS0 = 21;

  public static final int slotLowerS1 = 4;

  public static final int slotLowerS2 = 1;

  public static final int slotLowerS3 = 13;

  public static final int slotLowerS4 = 23;

  public static final int slotLowerT = 6;

  public static final int slotLowerT0 = 22;

  public static final int slotLowerT1 = 5;

  public static final int slotLowerT3 = 14;

  public static final int slotLowerT4 = 24;

  public static final int slotLowerU0 = 23;

  public static final int slotLowerU1 = 6;

  public static final int slotLowerU2 = 0;

  public static final int slotLowerU3 = 15;

  public static final int slotLowerU4 = 25;

  public static final int slotLowerV = 0;

  public static final int slotLowerV0 = 24;

  public static final int slotLowerV1 = 7;

  public static final int slotLowerV2 = 1;

  public static final int slotLowerV3 = 16;

  public static final int slotLowerV4 = 26;

  public static final int slotLowerW = 1;

  public static final int slotLowerW0 = 25;

  public static final int slotLowerW1 = 8;

  public static final int slotLowerW3 = 17;

  public static final int slotLowerW4 = 27;

  public static final int slotLowerX = 2;

  public static final int slotLowerX0 = 26;

  public static final int slotLowerX1 = 9;

  public static final int slotLowerX2 = 0;

  public static final int slotLowerX3 = 18;

  public static final int slotLowerX4 = 28;

  public static final int slotLowerY = 3;

  public static final int slotLowerY0 = 27;

  public static final int slotLowerY1 = 10;

  public static final int slotLowerY2 = 1;

  public static final int slotLowerY3 = 19;

  public static final int slotLowerY4 = 29;

  public static final int slotLowerZ = 4;

  public static final int slotLowerZ0 = 28;

  public static final int slotLowerZ1 = 11;

  public static final int slotLowerZ3 = 20;

  public static final int slotLowerZ4 = 30;

  /**
   * Eight entries, so indices 0 to 7 are valid. The same id can sit at different positions in
   * different arrays. For example, 0x7f03012d is index 3 here, index 1 in styleIdsLowerU, index 9
   * in styleIdsLowerN and index 6 in styleIdsV2. A position taken from one array cannot be reused
   * on another.
   */
  public static final int[] styleIdsLowerA = new int[] {
    0x010100d4,
    0x0101048f,
    0x01010540,
    0x7f03012d,
    0x7f030143,
    0x7f030215,
    0x7f030216,
    0x7f0302f4,
  };

  /**
   * Only indices 0 and 1 exist here. Using any of the many constants valued 2 or more against this
   * array throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] styleIdsLowerJ = new int[] {
    0x7f03020c,
    0x7f03020d,
  };

  public static final int[] styleIdsLowerM = new int[] {
    0x7f03003d,
    0x7f03004a,
    0x7f03004c,
    0x7f030194,
    0x7f030245,
    0x7f03026b,
    0x7f030385,
  };

  /**
   * Twelve entries (indices 0 to 11), ascending like every array in this class. Inserting an id in
   * the middle shifts every later entry up by one, and any constant counted against the old layout
   * then reads a neighbouring id.
   */
  public static final int[] styleIdsLowerU = new int[] {
    0x7f030048,
    0x7f03012d,
    0x7f0301ae,
    0x7f0301b1,
    0x7f0301b3,
    0x7f0301b4,
    0x7f0301b7,
    0x7f0301c3,
    0x7f0301c4,
    0x7f0301c5,
    0x7f0301ca,
    0x7f03024c,
  };

  /**
   * Thirteen entries. The single 0x0101… id sorts ahead of the 0x7f… ids purely by numeric order,
   * and 0x7f0302ca lands at index 11.
   */
  public static final int[] styleIdsH = new int[] {
    0x01010440,
    0x7f030048,
    0x7f030053,
    0x7f030054,
    0x7f030055,
    0x7f030056,
    0x7f030057,
    0x7f030059,
    0x7f03005a,
    0x7f03005b,
    0x7f03017d,
    0x7f0302ca,
    0x7f0302cd,
  };

  public static final int[] styleIdsU = new int[] {
    0x0101013f,
    0x01010140,
    0x7f03007f,
    0x7f030080,
    0x7f030081,
    0x7f030083,
    0x7f030084,
    0x7f030085,
    0x7f0300db,
    0x7f0300dc,
    0x7f0300dd,
    0x7f0300de,
    0x7f0300df,
  };

  /**
   * Forty-two entries, indices 0 to 41. The seven 0x0101… ids come first, so the first 0x7f… id,
   * 0x7f03008b, is at index 7. The last two, 0x7f03033f and 0x7f030343, sit at 40 and 41.
   */
  public static final int[] styleIdsW = new int[] {
    0x01010034,
    0x01010095,
    0x01010098,
    0x010100ab,
    0x0101011f,
    0x0101014f,
    0x010101e5,
    0x7f03008b,
    0x7f03008c,
    0x7f03008d,
    0x7f03008e,
    0x7f030090,
    0x7f030091,
    0x7f030092,
    0x7f030094,
    0x7f030095,
    0x7f030096,
    0x7f030097,
    0x7f030098,
    0x7f030099,
    0x7f03009a,
    0x7f03009f,
    0x7f0300a0,
    0x7f0300a1,
    0x7f0300a3,
    0x7f0300a9,
    0x7f0300aa,
    0x7f0300ab,
    0x7f0300ac,
    0x7f0300ad,
    0x7f0300ae,
    0x7f0300af,
    0x7f030138,
    0x7f03018b,
    0x7f030197,
    0x7f03019b,
    0x7f0302b9,
    0x7f0302ca,
    0x7f0302cd,
    0x7f0302d1,
    0x7f03033f,
    0x7f030343,
  };

  /**
   * Seven entries; 0x7f0302c8 and 0x7f0302d9 also appear in styleIdsH1, at indices 1 and 2 there
   * rather than 4 and 6 here.
   */
  public static final int[] styleIdsM = new int[] {
    0x7f03008a,
    0x7f03009b,
    0x7f03009c,
    0x7f03009d,
    0x7f0302c8,
    0x7f0302d8,
    0x7f0302d9,
  };

  /**
   * A single entry, so index 0 is the only valid position.
   */
  public static final int[] styleIdsU0 = new int[] {
    0x7f030383,
  };

  public static final int[] styleIdsW0 = new int[] {
    0x7f03023f,
    0x7f0302c9,
  };

  /**
   * 0x7f030051 is index 0 both here and in styleIdsLowerC below, while 0x7f030052 exists only here
   * at index 1.
   */
  public static final int[] styleIdsZ = new int[] {
    0x7f030051,
    0x7f030052,
  };

  public static final int[] styleIdsLowerC = new int[] {
    0x7f030051,
  };

  public static final int[] styleIdsLowerE = new int[] {
    0x7f0301bf,
    0x7f030219,
  };

  public static final int[] styleIdsLowerH = new int[] {
    0x01010109,
    0x01010200,
    0x7f03017a,
  };

  /**
   * One entry; only index 0 can be read.
   */
  public static final int[] styleIdsLowerL = new int[] {
    0x01010220,
  };

  /**
   * Twenty-one entries (indices 0 to 20). Six 0x0101… ids lead, so the 0x7f… block starts at index
   * 6 with 0x7f030048.
   */
  public static final int[] styleIdsLowerN = new int[] {
    0x010100d4,
    0x010101b7,
    0x010101b8,
    0x010101b9,
    0x010101ba,
    0x010101e5,
    0x7f030048,
    0x7f030049,
    0x7f0300e9,
    0x7f03012d,
    0x7f030196,
    0x7f030198,
    0x7f030199,
    0x7f03019a,
    0x7f03019c,
    0x7f03019d,
    0x7f0302b9,
    0x7f0302ca,
    0x7f0302cd,
    0x7f0302f6,
    0x7f0302f7,
  };

  public static final int[] styleIdsH1 = new int[] {
    0x7f030089,
    0x7f0302c8,
    0x7f0302d9,
  };

  /**
   * Nine entries; the one 0x0101… id is index 0, and the three consecutive ids 0x7f030399 to
   * 0x7f03039b fill indices 6 to 8.
   */
  public static final int[] styleIdsL1 = new int[] {
    0x0101020d,
    0x7f030103,
    0x7f030104,
    0x7f030105,
    0x7f030106,
    0x7f0302a7,
    0x7f030399,
    0x7f03039a,
    0x7f03039b,
  };

  /**
   * Ten entries. The four 0x0101… ids also open styleIdsLowerN, but there they sit at indices 1 to
   * 4 rather than 0 to 3, because one smaller id precedes them.
   */
  public static final int[] styleIdsU1 = new int[] {
    0x010101b7,
    0x010101b8,
    0x010101b9,
    0x010101ba,
    0x7f0301af,
    0x7f0301b8,
    0x7f0301b9,
    0x7f0301c0,
    0x7f0301c1,
    0x7f0301c5,
  };

  public static final int[] styleIdsF2 = new int[] {
    0x010101e5,
    0x7f030082,
    0x7f03008b,
    0x7f03008d,
    0x7f0302b9,
    0x7f0302ca,
    0x7f0302cd,
    0x7f0302f0,
    0x7f0302f6,
    0x7f0302f7,
  };

  /**
   * Same two ids in the same order as styleIdsQ2 below, but the two are separate array objects. ==
   * between them is false and Arrays.equals is true, and a write to an element of one leaves the
   * other unchanged.
   */
  public static final int[] styleIdsN2 = new int[] {
    0x7f03007c,
    0x7f030382,
  };

  public static final int[] styleIdsQ2 = new int[] {
    0x7f03007c,
    0x7f030382,
  };

  public static final int[] styleIdsT2 = new int[] {
    0x7f0302ca,
    0x7f0302cd,
  };

  /**
   * Two entries; 0x7f030218 is index 1 here.
   */
  public static final int[] styleIdsW2 = new int[] {
    0x0101057f,
    0x7f030218,
  };

  /**
   * Same ids as styleIdsW2 with 0x01010034 added in front, so every shared id moves up one
   * position: 0x7f030218 is index 2 here against index 1 in styleIdsW2.
   */
  public static final int[] styleIdsZ2 = new int[] {
    0x01010034,
    0x0101057f,
    0x7f030218,
  };

  public static final int[] styleIdsD2 = new int[] {
    0x7f03023f,
  };

  public static final int[] styleIdsF2b = new int[] {
    0x7f030058,
  };

  /**
   * Ten entries whose ids run consecutively from 0x7f0300e4 except that 0x7f0300e9 is absent. From
   * index 5 onward, index no longer equals id minus 0x7f0300e4: 0x7f0300ea is at 5, not 6.
   */
  public static final int[] styleIdsH2 = new int[] {
    0x7f0300e4,
    0x7f0300e5,
    0x7f0300e6,
    0x7f0300e7,
    0x7f0300e8,
    0x7f0300ea,
    0x7f0300eb,
    0x7f0300ec,
    0x7f0300ed,
    0x7f0300ee,
  };

  public static final int[] styleIdsS2 = new int[] {
    0x7f0302ca,
    0x7f0302cd,
    0x7f0302f6,
    0x7f0302f7,
  };

  /**
   * Eight entries, indices 0 to 7; 0x0101011f is the only 0x0101… id and so takes index 0.
   */
  public static final int[] styleIdsV2 = new int[] {
    0x0101011f,
    0x7f030021,
    0x7f03002d,
    0x7f030045,
    0x7f030048,
    0x7f030049,
    0x7f03012d,
    0x7f030243,
  };

  /**
   * Twenty-five entries of consecutive ids from 0x7f030307 with 0x7f03031d missing. Up to index
   * 21, index equals id minus 0x7f030307. After that the offset is one larger: 0x7f03031e is at 22
   * and 0x7f030320 at 24.
   */
  public static final int[] styleIdsLowerE3 = new int[] {
    0x7f030307,
    0x7f030308,
    0x7f030309,
    0x7f03030a,
    0x7f03030b,
    0x7f03030c,
    0x7f03030d,
    0x7f03030e,
    0x7f03030f,
    0x7f030310,
    0x7f030311,
    0x7f030312,
    0x7f030313,
    0x7f030314,
    0x7f030315,
    0x7f030316,
    0x7f030317,
    0x7f030318,
    0x7f030319,
    0x7f03031a,
    0x7f03031b,
    0x7f03031c,
    0x7f03031e,
    0x7f03031f,
    0x7f030320,
  };

  /**
   * Sixteen entries; twelve 0x0101… ids (indices 0 to 11) precede four 0x7f… ids at indices 12 to
   * 15.
   */
  public static final int[] styleIdsE3 = new int[] {
    0x01010095,
    0x01010096,
    0x01010097,
    0x01010098,
    0x0101009a,
    0x0101009b,
    0x01010161,
    0x01010162,
    0x01010163,
    0x01010164,
    0x010103ac,
    0x01010585,
    0x7f030170,
    0x7f030178,
    0x7f030326,
    0x7f030342,
  };

  public static final int[] styleIdsS3 = new int[] {
    0x7f030340,
  };

  /**
   * Sixty-two entries, indices 0 to 61, the longest array here and the only one long enough for
   * the highest constants such as slotLowerC5 = 61. 0x7f0302ca and 0x7f0302cd sit at 52 and 53.
   */
  public static final int[] styleIdsU3 = new int[] {
    0x0101000e,
    0x0101009a,
    0x01010150,
    0x7f030064,
    0x7f030065,
    0x7f030066,
    0x7f030067,
    0x7f030068,
    0x7f030069,
    0x7f03006a,
    0x7f03006b,
    0x7f03006c,
    0x7f03006d,
    0x7f03006e,
    0x7f0300ef,
    0x7f0300f0,
    0x7f0300f1,
    0x7f0300f2,
    0x7f0300f3,
    0x7f0300f4,
    0x7f030130,
    0x7f030131,
    0x7f030132,
    0x7f030133,
    0x7f030134,
    0x7f030135,
    0x7f03013a,
    0x7f03013b,
    0x7f03013c,
    0x7f03013d,
    0x7f03013e,
    0x7f03013f,
    0x7f030140,
    0x7f030187,
    0x7f030188,
    0x7f030189,
    0x7f03018a,
    0x7f03018e,
    0x7f03018f,
    0x7f030190,
    0x7f030191,
    0x7f03027f,
    0x7f030280,
    0x7f030281,
    0x7f030282,
    0x7f030283,
    0x7f03028d,
    0x7f03028e,
    0x7f03028f,
    0x7f030299,
    0x7f03029a,
    0x7f03029b,
    0x7f0302ca,
    0x7f0302cd,
    0x7f0302e8,
    0x7f0302e9,
    0x7f0302ea,
    0x7f0302eb,
    0x7f0302ec,
    0x7f0302fe,
    0x7f0302ff,
    0x7f030300,
  };

  /**
   * Three entries; the final keyword fixes only the reference, so any element can still be
   * reassigned, and such a write is seen by every reader of this shared array.
   */
  public static final int[] styleIdsLowerD5 = new int[] {
    0x01010034,
    0x7f030136,
    0x7f030137,
  };
}
