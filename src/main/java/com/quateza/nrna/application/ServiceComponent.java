package com.quateza.nrna.application;

/**
 * Also implements ApplicationInjector, so it must provide inject(MainApplication).
 */
public abstract class ServiceComponent implements ApplicationInjector, com.quateza.nrna.base.di.component.BaseAppComponent, g.a.b.d.d.b.b_2, g.a.c.a {
}
