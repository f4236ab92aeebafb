package com.quateza.nrna.application;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.application.presentation.ActivityInjector;

/**
 * Abstract with no members; every method comes from the implemented interfaces.
 */
public abstract class AppComponent implements CoreComponent, ActivityInjector, g.a.b.c.a, g.a.b.d.c.a.a_2, g.a.c.a {
}
