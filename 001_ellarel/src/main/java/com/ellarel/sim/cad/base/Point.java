/*
 * An integer grid position with public x and y that add and subtract change in place, so a caller
 * who must keep a value copies it with the copy constructor first.
 */
package com.ellarel.sim.cad.base;

import java.io.Serializable;

/**
 * An integer grid position (x column, y row).  add and subtract change
 * the point in place.
 */
public class Point implements Serializable
{
    /**
     * One shared instance whose fields are public, so any add, subtract or field write on it is
     * seen by every user.
     */
    public static final Point ZEROZERO = new Point(0, 0);

    public int x;
    public int y;

    public Point(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public Point(Point p)
    {
        this(p.x, p.y);
    }

    public void add(Point p)
    {
        x += p.x;
        y += p.y;
    }

    public void subtract(Point p)
    {
        x -= p.x;
        y -= p.y;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof Point)) return false;
        Point p = (Point) o;
        return (p.x == x) && (p.y == y);
    }

    public int hashCode()
    {
        // Equal points hash equally; for example (1,2) gives 31*1+2 = 33.
        return 31 * x + y;
    }

    public String toString()
    {
        return "(" + x + "," + y + ")";
    }
}
