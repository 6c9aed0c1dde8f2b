/*
 * Extends ClientPositionEstimate with two fixed puller values, one for latitude and one for
 * longitude. The constructors pass coordinates, map id and site id to the superclass.
 */
package com.talvimex.estimates;

import com.talvimex.geoutils.GeoCoordinates;

/**
 * Data object representing an estimate of position.
 *
 */
public class PositionEstimate extends ClientPositionEstimate {
	private final int pullerLat;
	private final int pullerLon;


	/**
	 * Takes latitude before longitude, the reverse of SiteLocation's (lon, lat) parameter order.
	 */
	public PositionEstimate(GeoCoordinates coordinates, String mapId, int pullerLat, int pullerLon) {
		super(coordinates, mapId);
		this.pullerLat = pullerLat;
		this.pullerLon = pullerLon;
	}


	public PositionEstimate(GeoCoordinates coordinates, String mapId, int pullerLat, int pullerLon, String siteId) {
		super(coordinates, mapId, siteId);
		this.pullerLat = pullerLat;
		this.pullerLon = pullerLon;
	}

	public int getPullerLat() {
		return pullerLat;
	}

	/**
	 * Declared final, so subclasses cannot override it, whereas getPullerLat can be overridden.
	 */
	public final int getPullerLon() {
		return pullerLon;
	}

	@Override
	public String toString() {
		// Reads superclass fields through getters because they are private; siteId prints as
		// "null" when it was never set.
		return new StringBuilder("PositionEstimate [siteId=")
			   .append(super.getSiteId())
			   .append(", coordinates=")
			   .append(super.getGeoCoordinates())
			   .append(", mapId=").append(super.getMapId())
			   .append(", timestamp=").append(super.getTimestamp())
			   .append(", pullerLat=").append(pullerLat)
			   .append(", pullerLon=").append(pullerLon).append("]").toString();

	}
}
