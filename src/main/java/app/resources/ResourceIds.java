/*
 * Holds four integer style resource identifiers as compile-time constants for other code to
 * reference.
 */
package app.resources;

public final class ResourceIds {

    public static final int styleIdPrimary = 2131886085;

    public static final int styleIdSecondary = 2131886517;

    public static final int styleIdTertiary = 2131886529;

    public static final int styleIdQuaternary = 2131886530;

}
