/*
 * Holds one site position record. It carries either integer longitude and latitude with z, or an
 * index with z and GeoCoordinates, plus one puller value per dimension and a creation timestamp.
 * Each constructor fills only its own group, so the other fields stay 0 or null. The copy
 * constructor makes a new GeoCoordinates and keeps the original's timestamp. Setters change fields
 * in place, and nothing keeps the integer longitude and latitude in step with the coordinates.
 */
package com.talvimex.data;

import com.talvimex.geoutils.GeoCoordinates;

public class SiteLocation {
	private int index;
	private int longitude;
	private int latitude;
	private int z;
	private int pullerLon;		// puller for longitude dim.
	private int pullerLat;		// puller for latitude dim.
	private GeoCoordinates coordinates;
	/**
	 * Milliseconds since the epoch at construction; there is no setter, so only the copy
	 * constructor can carry a different value.
	 */
	private long timestamp = System.currentTimeMillis();

	public SiteLocation() {

	}

	public SiteLocation(int lon, int lat, int z)
	{
		this.longitude = lon;
		this.latitude = lat;
		this.z = z;
	}

	public SiteLocation(int lon, int lat, int z, int pullerLon, int pullerLat) {
		this.longitude = lon;
		this.latitude = lat;
		this.z = z;

		this.pullerLon = pullerLon;
		this.pullerLat = pullerLat;
	}

	/**
	 * Longitude and latitude stay 0 here; gps is stored by reference, so later changes to the
	 * caller's object show through this instance.
	 */
	public SiteLocation(int index, int z, GeoCoordinates gps) {
		this.index 			= index;
		this.z 				= z;
		this.coordinates 	= gps;
	}

	public SiteLocation(int index, int z, GeoCoordinates gps, int pullerLon, int pullerLat) {
		this.index 			= index;
		this.z 				= z;
		this.coordinates 	= gps;

		this.pullerLon = pullerLon;
		this.pullerLat = pullerLat;
	}

	/**
	 * The coordinates are copied into a new GeoCoordinates, so changing one instance's coordinates
	 * does not affect the other. pullerLon and pullerLat are copied as well.
	 */
	public SiteLocation(SiteLocation copyMe) {
		this.index 			= copyMe.index;
		this.longitude 		= copyMe.longitude;
		this.latitude 		= copyMe.latitude;
		this.z 				= copyMe.z;
		this.pullerLon 		= copyMe.pullerLon;
		this.pullerLat 		= copyMe.pullerLat;

		this.coordinates 	= copyMe.coordinates != null ? new GeoCoordinates(copyMe.coordinates) : null;
		// Carried over rather than re-read, so the copy reports when the original was created.
		this.timestamp 		= copyMe.timestamp;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setLon(int lon)
	{
		this.longitude = lon;
	}

	public void setLat(int lat)
	{
		this.latitude = lat;
	}

	public void setZ(int z)
	{
		this.z = z;
	}

	public void setLonLatZ(int lon, int lat, int z)
	{
		this.longitude = lon;
		this.latitude = lat;
		this.z = z;
	}

	public void setPullerLonLat(int lon, int lat)
	{
		this.pullerLon = lon;
		this.pullerLat = lat;
	}

	public int getLon()
	{
		return longitude;
	}

	/**
	 * Returns the latitude field.
	 */
	public int getLan()
	{
		return latitude;
	}

	public int getZ() {
		return z;
	}

	public int getPullerLon() {
		return pullerLon;
	}

	public int getPullerLat() {
		return pullerLat;
	}

	public GeoCoordinates getGeoCoordinates() {
		return coordinates;
	}

	/**
	 * Stores the reference without copying; getGeoCoordinates then returns this same object.
	 */
	public void setGPSLocation(GeoCoordinates coordinates) {
		this.coordinates = coordinates;
	}

	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public String toString() {
		// A null coordinates field appears as "null"; otherwise GeoCoordinates.toString supplies
		// the micro-degree values.
		return new StringBuilder("SiteLocation [index=").append(index)
			   .append(", longitude=").append(longitude)
			   .append(", latitude=").append(latitude).append(", z=").append(z)
			   .append(", coordinates=").append(coordinates)
			   .append(", timestamp=").append(timestamp)
			   .append(", pullerLon=").append(pullerLon)
			   .append(", pullerLat=").append(pullerLat)
			   .append("]").toString();
	}
}
