package com.quateza.nrna.application;

/**
 * Abstract with no members; every method comes from the implemented interfaces.
 */
public abstract class FragmentComponent implements g.a.b.c.b, g.a.b.d.d.a.a_2, g.a.b.d.d.b.d_2, g.a.c.a {
}
