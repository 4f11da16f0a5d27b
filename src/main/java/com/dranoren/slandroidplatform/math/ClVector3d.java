package com.dranoren.slandroidplatform.math;

/**
 * A 3D vector: in the resort data, x = latitude, y = longitude, z = altitude.
 */
public class ClVector3d
{
    public double x, y, z;

    public ClVector3d(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
