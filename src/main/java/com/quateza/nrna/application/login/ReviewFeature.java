/*
 * Empty interface with no methods; CoreComponent's getHomeRoutes returns this type.
 */
package com.quateza.nrna.application.login;

public interface ReviewFeature {

}
