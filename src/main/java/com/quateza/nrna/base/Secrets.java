/*
 * Returns three strings from native methods in the "keys" library, which System.loadLibrary loads
 * when the class first initializes.
 */
package com.quateza.nrna.base;

public final class Secrets {
    public static final Secrets INSTANCE = new Secrets();

    private Secrets() {
    }

    public final native String getAPIPASS();
    public final native String getBASEURL();
    public final native String getENCPAS();
    
    static {
        System.loadLibrary("keys");
    }
}
