package at.nineyards.anyline;

/**
 * The build constants that an Android build generates; VersionUtil reads VERSION_NAME by reflection.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "at.nineyards.anyline";
    public static final String VERSION_NAME = "53.2.0";
}
