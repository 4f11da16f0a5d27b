package com.lorsalix.app.data;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.lorsalix.app.data";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "prod";
    public static final String LIBRARY_PACKAGE_NAME = "com.lorsalix.app.data";
    public static final String OAUTH_REDIRECT_URL = "com.lorsalix.app";
    public static final String OAUTH_URL = "https://login.skiresort.example";
    public static final int VERSION_CODE = 10867;
    public static final String VERSION_NAME = "3.0.1122";
}
