package com.dranoren.slandroidplatform.datamgr;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SLTimeUtil
{
    /**
     * The current time in the server's format, UTC, e.g. "2024-01-31T15:04:05Z".
     */
    public static String currentTimeAsServer()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
