package com.quateza.nrna.application

/**
 * The manifest's application: BaseApplication builds the ApplicationComponent on first use.
 */
class MainApplication : BaseApplication()
