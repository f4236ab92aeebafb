/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.caltavan.store.defaults;

public final class StoreDefaults {
}
