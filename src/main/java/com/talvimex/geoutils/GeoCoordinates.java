package com.talvimex.geoutils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Extends Coordinates to model Latitude and Longitude. Provides methods to add/subtract
 * from latitude, longitude and get latitude and longitude in various representations.
 *
 */
public class GeoCoordinates extends Coordinates {
	/**
	 * Multiplier to move compatible with Google Maps API.
	 * The Google Maps API uses "integer microdegrees".
	 */
	final static double E6_DOUBLE = 1e6;

	/**
	 * Multiplier to translate degrees to meters.
	 */
	final static double TO_METERS = 111205.67039999999;

	private String mapID;

	public void setMapID(String mapID) {
		this.mapID = mapID;
	}

	public String getMapID() {
		return mapID;
	}

	/**
	 * Default constructor - creates a null island intercept point.
	 */
	public GeoCoordinates()  {}

	/**
	 * Copy constructor.
	 * @param g - the GeoCoordinates to copy
	 */
	public GeoCoordinates(GeoCoordinates g) { set(g); }

	/**
	 * Constructor - creates GeoCoordinates with latitude and longitude
	 * expressed as integer micro-degrees (latitude*1e6, longitude*1e6).
	 * @param latitudeE6 latitude in integer micro-degrees.
	 * @param longitudeE6 longitude in integer micro-degrees.
	 */
	public GeoCoordinates(int latitudeE6, int longitudeE6) { set(latitudeE6,longitudeE6); }

	/**
	 * Constructor - creates a GeoCoordinates with latitude and longitude expressed in standard degrees.
	 * @param latitude standard latitude expressed in degrees.
	 * @param longitude standard longitude expressed in degrees.
	 */
	public GeoCoordinates(double latitude, double longitude) { set(latitude,longitude); }

	/**
	 * Constructor - creates a GeoCoordinates from a point in the uniform system produced by
	 * {@link #convertToUniformSystem(double)}; the x axis is scaled back by the cosine of the
	 * common latitude.
	 * @param gpsUniformPoint Coordinates in the uniform system.
	 * @param commonLatitude The common latitude "slice" that this point's coordinates live in
	 */
	public GeoCoordinates(Coordinates gpsUniformPoint,double commonLatitude) {
		// Undoes convertToUniformSystem by dividing by the same cosine. At commonLatitude 60 the
		// cosine is 0.5, so uniform x 10 becomes longitude 20. Near ±90 the cosine approaches 0
		// and x grows without bound.
		x = gpsUniformPoint.x / Math.cos(Math.toRadians(commonLatitude));
		y = gpsUniformPoint.y;
	}

	/**
	 * Get the latitude expressed as an integer micro-degrees.
	 * Returns a round of {@code round(latitude*1e6)}
	 * @return latitude expressed as an integer micro-degrees.
	 */
	public int getLatitudeE6() {
		// Rounds rather than truncates, so 45.1234566 becomes 45123457, not 45123456. Valid
		// latitudes and longitudes (at most 180e6) fit in an int.
		return (int) Math.round(y*E6_DOUBLE);
	}

	/**
	 * Get the longitude expressed as an integer micro-degrees.
	 * Returns a round of {@code round(longitude*1e6)}
	 * @return longitude expressed as an integer micro-degrees.
	 */
	public int getLongitudeE6() {
		return (int) Math.round(x*E6_DOUBLE);
	}

	/**
	 * Get the latitude expressed in standard degrees.
	 * @return the latitude expressed in standard degrees.
	 */
	public double getLatitude() { return y; }

	/**
	 * Get the longitude expressed in standard degrees.
	 * @return the longitude expressed in standard degrees.
	 */
	public double getLongitude() { return x; }

	/**
	 * Set the latitude and longitude expressed in integer micro-degrees (latitude*1e6, longitude*1e6).
	 * @param latitudeE6  latitude in integer micro-degrees.
	 * @param longitudeE6 longitude in integer micro-degrees.
	 */
	public void set(int latitudeE6, int longitudeE6) {
		// Unlike set(double, double), this form does no range check.
		x = longitudeE6 / E6_DOUBLE;
		y = latitudeE6 / E6_DOUBLE;
	}

	/**
	 * Set the latitude expressed in integer micro-degrees (latitude*1e6).
	 * @param latitudeE6  latitude in integer micro-degrees.
	 */
	public void setLatE6(int latitudeE6) {
		y = latitudeE6 / E6_DOUBLE;
	}

	/**
	 * Set the longitude expressed in integer micro-degrees (longitude*1e6).
	 * @param longitudeE6 longitude in integer micro-degrees.
	 */
	public void setLonE6(int longitudeE6) {
		x = longitudeE6 / E6_DOUBLE;
	}

	/* (non-Javadoc)
	 * @see com.talvimex.geoutils.Coordinates#set(double, double)
	 */
	@Override
	public void set(double latitude, double longitude) {
		// The fields are assigned before the checks, so when an exception is thrown x and y
		// already hold the rejected values.
		this.x = longitude;
		this.y = latitude;

		// Check latitude is a proper value
		if((y>90.0) || (y<-90.0))
			throw new RuntimeException("Improper GeoCoordinte");

		// Check longitude is a proper value
		if((x> 180.0) || (x<-180.0))
			throw new RuntimeException("Improper GeoCoordinte");
	}

	/**
	 * Set latitude and longitude to the latitude and longitude
	 * expressed as standard degrees of another GeoCoordinates point.
	 * @param p the other GeoCoordinates point to copy from.
	 */
	public void set(GeoCoordinates p) {
		this.x = p.getLongitude();
		this.y = p.getLatitude();
	}

	/**
	 * Convert to a uniform cartesian coordinate system using the Cartesian approximation
	 * of geographical coordinates centered at the specified common reference latitude
	 * @param commonLatitude
	 * @return uniformPoint
	 */
	public Coordinates convertToUniformSystem(double commonLatitude) {
		// Longitude is scaled by the cosine of one shared latitude, so all points in a small area
		// use the same east-west scale. At 60 degrees, longitude 20 becomes x 10.
		return new Coordinates( x*Math.cos(Math.toRadians(commonLatitude)) , y );
	}

	/**
	 * Compute the distance in meters between this Latitude Longitude point and another point,
	 * using a flat approximation scaled by the cosine of this point's latitude.
	 *
	 * @param p   other point to compute distance to.
	 * @return the distance in meters.
	 */
	public double distanceInMeters(GeoCoordinates p) {
		// The east-west difference is scaled at this point's latitude, so a.distanceInMeters(b)
		// and b.distanceInMeters(a) can differ slightly when the latitudes differ.
		double gpsdx = (p.getLongitude() - this.getLongitude())*Math.cos(Math.toRadians(this.getLatitude()));
		double gpsdy = p.getLatitude() - this.getLatitude();

		// TO_METERS is meters per degree, so a 0.001 degree north offset gives about 111.2 m.
		return Math.sqrt( (gpsdx*gpsdx) + (gpsdy*gpsdy) ) * TO_METERS;
	}

	/**
	 * Compute the squared distance in meters between this Latitude Longitude point and another point,
	 * using a flat approximation scaled by the cosine of this point's latitude.
	 *
	 * @param p   other point to compute distance to.
	 * @return the squared distance in square meters.
	 */
	public double distanceInMetersSquared(GeoCoordinates p) {
		double gpsdx = (p.getLongitude() - this.getLongitude())*Math.cos(Math.toRadians(this.getLatitude()));
		double gpsdy = p.getLatitude() - this.getLatitude();

		return ( (gpsdx*gpsdx) + (gpsdy*gpsdy) ) * TO_METERS * TO_METERS;
	}

	/**
	 * Translate this GeoCoordinate in the horizontal and vertical directions which
	 * are specified in meters and mutated accordingly.
	 *
	 * The displacement is specified in meters.
	 *
	 * @param dx displacement in the positive horizontal (along the equator) direction
	 * @param dy displacement in the positive vertical   (along the prime meridian) direction
	 */
	public void translateInMeters(double dx, double dy) {
		// Meters east are divided by the shorter length of a degree at this latitude. At 60
		// degrees, 1000 m east adds about 0.018 degrees. The cosine uses the latitude before the
		// next line changes y.
		x += ( dx / (TO_METERS * Math.cos(Math.toRadians(this.getLatitude()))) );
		y += ( dy / TO_METERS );
	}

	/**
	 * Compute the distance in GPS units between this Latitude Longitude point and another point.
	 *
	 * The distance returned is in GPS units (degrees).
	 *
	 * @param p the other point to compute distance to.
	 * @return the distance in degrees.
	 */
	public double distanceInGpsUnits(GeoCoordinates p) {
		double gpsdx = (p.getLongitude() - this.getLongitude())*Math.cos(Math.toRadians(this.getLatitude()));
		double gpsdy = p.getLatitude() - this.getLatitude();

		return Math.sqrt( (gpsdx*gpsdx) + (gpsdy*gpsdy) );
	}

	/**
	 * Compute the distance in GPS units squared between this Latitude Longitude
	 * point and another point.
	 *
	 * The distance returned is in GPS units (degrees) squared.
	 *
	 * @param p   other point to compute distance to.
	 * @return the squared distance in degrees.
	 */
	public double distanceInGpsUnitsSquared(GeoCoordinates p) {
		double gpsdx = (p.getLongitude() - this.getLongitude())*Math.cos(Math.toRadians(this.getLatitude()));
		double gpsdy = p.getLatitude() - this.getLatitude();

		return (gpsdx*gpsdx) + (gpsdy*gpsdy);
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 * Computes equality by comparing latitude and longitude expressed
	 * as integer micro-degrees (latitude*1e6, longitude*1e6).
	 *
	 * @return true if this object is the same as the obj argument;
	 *               false otherwise.
	 */
	@Override
	public boolean equals(Object o) {
		// Equality uses values rounded to micro-degrees, so points less than about 0.5e-6 degrees
		// apart can compare equal. mapID is not compared.
		if(!(o instanceof GeoCoordinates)) {
			return false;
		}

		GeoCoordinates p = (GeoCoordinates) o;

		if( (this.getLatitudeE6() != p.getLatitudeE6()) ) return false;
		if( (this.getLongitudeE6() != p.getLongitudeE6()) ) return false;

		return true;
	}

	/**
	 * Returns a hash code for this latitude longitude point.
	 *
	 * The hash code is computed on the latitude and longitude expressed
	 * as integer micro-degrees (latitude*1e6, longitude*1e6).
	 *
	 * @return a hash code for this latitude longitude point.
	 */
	@Override
	public int hashCode() {
		// Built from the same rounded values as equals, so equal points always hash alike. Only
		// the low 16 bits of the XOR are kept.
		return ( (this.getLatitudeE6()) ^ (this.getLongitudeE6()) ) & 0xFFFF;
	}

	/**
	 * Returns a string representation of this GeoCoordinates point.
	 *
	 * The string is displayed with latitude and longitude expressed
	 * as integer micro-degrees (latitude*1e6, longitude*1e6).
	 *
	 * @return a string representation of this GeoCoordinates point.
	 */
	@Override
	public String toString() {
		return new StringBuilder("GeoCoordinates[latitudeE6=").append(getLatitudeE6())
				.append(", longitudeE6=").append(getLongitudeE6()).append("]").toString();
	}

	static public GeoCoordinates deserialize(BufferedReader br) throws IOException {
		int lat = 0;
		int lon = 0;

		GeoCoordinates gpsGeo = null;
		String line = br.readLine();
		if(line!=null) {
			// Splits on any character other than a digit or minus, so a "lat lon" line as written
			// by serialize yields exactly two parts. Any other count of parts returns null.
			String[] parts = line.split("[^0-9\\-]");
			if(parts!=null && parts.length==2) {
				try {
					if(parts[0].startsWith("-")) {
						parts[0] = parts[0].substring(1);
						lat = Integer.parseInt(parts[0]);
						lat = lat * -1;
					} else {
						lat = Integer.parseInt(parts[0]);
					}

					if(parts[1].startsWith("-")) {
						parts[1] = parts[1].substring(1);
						lon = Integer.parseInt(parts[1]);
						lon = lon*-1;
					} else {
						lon = Integer.parseInt(parts[1]);
					}

					// Uses the micro-degree constructor, which does no range check.
					gpsGeo = new GeoCoordinates(lat,lon);
				} catch (NumberFormatException nfe) {
					// malformed line: return null
				}
			}
		}

		return gpsGeo;
	}

	public void serialize(OutputStream os) throws IOException {
		// The PrintStream is flushed but not closed, so the caller's stream stays open.
		PrintStream out = new PrintStream(os);
		out.print(Integer.toString(getLatitudeE6()));
		out.print(' ');
		out.println(Integer.toString(getLongitudeE6()));
		out.flush();
	}
}
