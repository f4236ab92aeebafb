/*
 * Callback that receives one flag saying whether loading is in progress.
 */
package com.quateza.nrna.views.contentloader;

public interface LoadingListener {
    void setLoading(boolean isLoading);
}
