/*
 * Maps a weather API icon name to a drawable resource id, or to null when no icon should be shown.
 * The lookup is one when expression doing exact, case-sensitive string matches, so a name that
 * differs in case, spacing or spelling falls through to null. Many names share one drawable, which
 * groups conditions into fog, storm, hail, rain, snow, wind, cloud, wintry mix and sun icons.
 */
package com.lorsalix.app.presentation.common.models

import com.lorsalix.app.presentation.R

/**
 * As an object there is a single shared instance holding no state, so getDrawableRes is called on
 * the type name with no setup.
 */
object WeatherIcon {
    /**
     * Callers must handle null both for the explicit "none" name and for any unlisted name, since
     * the return value does not tell the two cases apart.
     */
    fun getDrawableRes(apiIconName: String): Int? {
        // Each label is an exact string, so the order of the branches only matters if a name is
        // listed twice, in which case the first match wins and the later label is never reached.
        // For example, "scattered_fog" gives ic_weather_fog, and "blowing_snow" gets its own
        // blowing-snow icon while "patchy_blowing_snow" gets the heavy-snow one. "Sunny" gives
        // null because of its capital letter.
        return when (apiIconName) {
            "none" -> null

            // weather api/weather icon names
            "scattered_ice_fog",
            "patchy_ice_fog",
            "scattered_fog",
            "scattered_freezing_fog",
            "hazy",
            "patchy_fog",
            "widespread_freezing_fog",
            "widespread_fog",
            "patchy_freezing_fog",
            "patchy_frost",
            "scattered_frost" -> R.drawable.ic_weather_fog

            "numerous_thunderstorms",
            "numerous_storms",
            "isolated_storms",
            "widespread_storms",
            "thunderstorms",
            "scattered_thunderstorms",
            "isolated_thunderstorms",
            "scattered_storms",
            "occasional_thunderstorms",
            "storms" -> R.drawable.ic_weather_lightning

            "occasional_freezing_rain",
            "occasional_freezing_drizzle",
            "occasional_winter_mix",
            "patchy_freezing_drizzle",
            "periods_of_freezing_drizzle",
            "sleet",
            "freezing_drizzle",
            "isolated_freezing_rain",
            "freezing_rain",
            "isolated_freezing_drizzle",
            "patchy_sleet_snow",
            "periods_of_sleet",
            "widespread_freezing_drizzle",
            "scattered_sleet",
            "freezing_spray",
            "widespread_rain_showers",
            "sleet_snow",
            "scattered_freezing_rain",
            "isolated_sleet",
            "interrupting_sleet_snow",
            "scattered_sleet_snow",
            "widespread_wintry_mix",
            "periods_of_freezing_rain",
            "patchy_wintry_mix",
            "scattered_freezing_drizzle",
            "light_sleet_snow",
            "isolated_sleet_snow",
            "light_sleet" -> R.drawable.ic_weather_hail

            "widespread_showers",
            "numerous_showers",
            "periods_of_showers",
            "patchy_drizzle",
            "showers",
            "rain_showers",
            "heavy_rain",
            "scattered_showers",
            "scattered_water_spouts",
            "periods_of_drizzle",
            "heavy_showers",
            "isolated_drizzle",
            "isolated_showers",
            "drizzle",
            "occasional_showers",
            "widespread_drizzle",
            "interrupting_drizzle" -> R.drawable.ic_weather_rain_heavy

            "numerous_snow_showers",
            "heavy_snow",
            "widespread_snow_showers",
            "isolated_snow_showers",
            "snow_showers",
            "frequent_snow_showers",
            "scattered_snow_showers",
            "snow_scattered_showers",
            "patchy_blowing_snow",
            "periods_of_snow_showers",
            "snow",
            "scattered_blowing_snow"
                -> R.drawable.ic_weather_heavy_snow

            "blowing_snow" -> R.drawable.ic_weather_blowing_snow

            "rain",
            "light_rain",
            "occasional_rain",
            "periods_of_rain",
            "scattered_drizzle",
            "occasional_drizzle",
            "light_drizzle"
                -> R.drawable.ic_weather_rain_light

            "light_snow",
            "snow_flurries",
            "occasional_snow_showers",
            "periods_of_snow",
            "interrupting_snow",
            "occasional_snow"
                -> R.drawable.ic_weather_light_snow

            "smoke",
            "patchy_smoke",
            "scattered_blowing_dust",
            "patchy_blowing_dust",
            "scattered_smoke"
                -> R.drawable.ic_weather_wind

            "cloudy" -> R.drawable.ic_weather_clouds

            "partly_cloudy",
            "mostly_cloudy"
                -> R.drawable.ic_weather_day_clouds

            "wintry_mix",
            "periods_of_wintry_mix",
            "numerous_wintry_mix",
            "scattered_wintry_mix",
            "isolated_wintry_mix"
                -> R.drawable.ic_weather_wintery_mix

            "sunny" -> R.drawable.ic_weather_sun

            "mostly_sunny" -> R.drawable.ic_weather_sun_lines

            else -> null
        }
    }
}
