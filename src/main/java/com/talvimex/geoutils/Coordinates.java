package com.talvimex.geoutils;

/**
 * A point in a plane cartesian coordinate system.
 *
 */
public class Coordinates {
	/**
	 * The horizontal coordinate.
	 */
	public double x;

	/**
	 * The vertical coordinate.
	 */
	public double y;

	/**
	 * Default constructor - creates the origin point.
	 */
	public Coordinates() {}

	/**
	 * Constructor - creates a point with the given coordinates.
	 * @param x the horizontal coordinate.
	 * @param y the vertical coordinate.
	 */
	public Coordinates(double x, double y) { set(x,y); }

	/**
	 * Set both coordinates of this point.
	 * @param x the horizontal coordinate.
	 * @param y the vertical coordinate.
	 */
	public void set(double x, double y) {
		// Any double, including NaN or infinity, is stored as given, with no range check.
		this.x = x;
		this.y = y;
	}
}
