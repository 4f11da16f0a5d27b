package com.dranoren.slandroidplatform;

/**
 * Events the library posts on the default EventBus.
 */
public class SLMessageEvents
{
    /** A new user location was published, in any mode. */
    public static class SL_EVENT_LOCATION_UPDATE { }

    /** A new user location was published in ALWAYS mode. */
    public static class SL_EVENT_LOCATION_ALWAYS_UPDATE { }

    /** A new user location was published in FOREGROUND mode. */
    public static class SL_EVENT_LOCATION_FOREGROUNDONLY_UPDATE { }

    /** A new user location was published in CUSTOM mode. */
    public static class SL_EVENT_LOCATION_CUSTOM_UPDATE { }

    /** The location mode changed. */
    public static class SL_EVENT_LOCATION_MODE_UPDATE { }

    /** The current group or its users changed. */
    public static class SL_EVENT_SERVER_GROUP_UPDATE { }

    /** The local user left a run, crosscut, hike or area; its location still names that object. */
    public static class SL_EVENT_USER_OBJECT_COMPLETED { }

    /** The local user's location or vertical feet changed. */
    public static class SL_EVENT_USER_INFO_UPDATE { }
}
