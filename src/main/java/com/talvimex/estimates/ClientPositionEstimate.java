/*
 * Records one position estimate. The coordinates and map id are fixed at construction, the site id
 * may be set then or later, and the creation time is captured automatically.
 */
package com.talvimex.estimates;

import com.talvimex.geoutils.GeoCoordinates;

public class ClientPositionEstimate {
	private String siteId;
	private final GeoCoordinates coordinates;
	private final String mapId;
	/**
	 * Milliseconds since the epoch at construction, with no setter.
	 */
	private final long timestamp = System.currentTimeMillis();

	public ClientPositionEstimate(GeoCoordinates coordinates, String mapId) {
		// Stored by reference, so changes to the caller's object show through getGeoCoordinates.
		this.coordinates 	= coordinates;
		this.mapId 			= mapId;
	}

	public ClientPositionEstimate(GeoCoordinates coordinates, String mapId, String siteId) {
		this(coordinates, mapId);
		this.siteId = siteId;
	}

	public GeoCoordinates getGeoCoordinates() {
		return coordinates;
	}
	public String getMapId() {
		return mapId;
	}
	public long getTimestamp() {
		return timestamp;
	}

	public String getSiteId() {
		return siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	@Override
	public String toString() {
		return new StringBuilder("ClientPositionEstimate [siteId=")
				 .append(siteId).append(", coordinates=").append(coordinates)
				 .append(", mapId=").append(mapId).append(", timestamp=")
				 .append(timestamp).append("]").toString();

	}

}
