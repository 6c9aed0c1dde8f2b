/*
 * Exercises SiteLocation's setters and getters, then checks that the copy constructor carries
 * every field shown and holds its own GeoCoordinates instance.
 */
package com.talvimex.data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.talvimex.geoutils.GeoCoordinates;

class SiteLocationTest {
	@Test
	void holdsAndCopiesSiteLocations() {
		SiteLocation plain = new SiteLocation(100, 200, 3);
		plain.setLonLatZ(101, 201, 4);
		plain.setPullerLonLat(7, 8);
		assertEquals(101, plain.getLon());
		assertEquals(201, plain.getLan());
		assertEquals(4, plain.getZ());
		assertEquals(7, plain.getPullerLon());
		assertEquals(8, plain.getPullerLat());
		// The three-number constructor leaves the geographic point unset.
		assertNull(plain.getGeoCoordinates());

		GeoCoordinates gps = new GeoCoordinates(60.1699, 24.9384);
		SiteLocation site = new SiteLocation(12, 2, gps, 15, 16);
		SiteLocation copy = new SiteLocation(site);
		assertEquals(15, copy.getPullerLon());
		assertEquals(16, copy.getPullerLat());
		assertEquals(site.getTimestamp(), copy.getTimestamp());
		assertEquals(site.toString(), copy.toString());
		assertNotSame(gps, copy.getGeoCoordinates());
		// Changing the original point after copying shows that the copy took a separate point
		// while site still shares gps: the copy keeps 60169900 and site reads 0.
		gps.setLatE6(0);
		assertEquals(60169900, copy.getGeoCoordinates().getLatitudeE6());
		assertEquals(0, site.getGeoCoordinates().getLatitudeE6());
	}
}
