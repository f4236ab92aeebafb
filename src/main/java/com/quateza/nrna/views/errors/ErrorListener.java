/*
 * Callback that receives one error message string through showError.
 */
package com.quateza.nrna.views.errors;

public interface ErrorListener {
    void showError(String message);
}
