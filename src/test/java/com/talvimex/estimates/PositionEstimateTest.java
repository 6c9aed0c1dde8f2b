/*
 * Pins down the toString text of both estimate types; the expected strings embed gps.toString()
 * and each estimate's own timestamp, so no fixed point text or time is needed.
 */
package com.talvimex.estimates;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.talvimex.geoutils.GeoCoordinates;

class PositionEstimateTest {
	@Test
	void describesEstimates() {
		GeoCoordinates gps = new GeoCoordinates(60.1699, 24.9384);
		ClientPositionEstimate client = new ClientPositionEstimate(gps, "map-1");
		// The two-argument constructor leaves the site id null.
		assertNull(client.getSiteId());
		assertEquals("ClientPositionEstimate [siteId=null, coordinates=" + gps + ", mapId=map-1, timestamp="
				+ client.getTimestamp() + "]", client.toString());

		PositionEstimate estimate = new PositionEstimate(gps, "map-2", 5, 6, "site-9");
		assertEquals("PositionEstimate [siteId=site-9, coordinates=" + gps + ", mapId=map-2, timestamp="
				+ estimate.getTimestamp() + ", pullerLat=5, pullerLon=6]", estimate.toString());
	}
}
