package com.dranoren.slandroidplatform.math;

/**
 * A 2D vector: a map image position (x, y), or a GPS position (x = latitude, y = longitude).
 */
public class ClVector2d
{
    public float x, y;

    public ClVector2d()
    {
        x = y = 0.0f;
    }

    public ClVector2d(double x, double y)
    {
        this.x = (float)x;
        this.y = (float)y;
    }

    public void set(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * t = 0 gives a, t = 1 gives b.
     */
    public static ClVector2d v2dLerp(ClVector2d a, ClVector2d b, float t)
    {
        return new ClVector2d(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t);
    }

    public static ClVector2d v2dSub(ClVector2d a, ClVector2d b)
    {
        return new ClVector2d(a.x - b.x, a.y - b.y);
    }

    public static float v2dMagnitude(ClVector2d v)
    {
        return (float)Math.sqrt(v.x * v.x + v.y * v.y);
    }
}
