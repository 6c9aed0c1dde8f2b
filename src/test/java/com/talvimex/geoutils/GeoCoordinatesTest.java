/*
 * Tests GeoCoordinates conversion between degrees and integer micro-degrees, range checks,
 * projection to a plane, distances, translation in meters, equality and a one-line text save
 * format. Equality and hashing compare the rounded micro-degree values and ignore the map id.
 */
package com.talvimex.geoutils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;

import org.junit.jupiter.api.Test;

class GeoCoordinatesTest {
	private static BufferedReader reader(String text) {
		return new BufferedReader(new StringReader(text));
	}

	@Test
	void makesReadsAndSetsPoints() {
		GeoCoordinates g = new GeoCoordinates(45.1234566, -20.5);
		assertEquals(45.1234566, g.getLatitude());
		assertEquals(-20.5, g.getLongitude());
		// 45.1234566 times 1e6 is 45123456.6, which rounds to 45123457, while getLatitude still
		// returns the exact double.
		assertEquals(45123457, g.getLatitudeE6());
		assertEquals(-20500000, g.getLongitudeE6());

		// Two int arguments are read as micro-degrees, and this constructor accepts 100 and 200
		// degrees, which the double constructor would reject.
		GeoCoordinates e6 = new GeoCoordinates(100000000, 200000000);
		assertEquals(100.0, e6.getLatitude());
		assertEquals(200.0, e6.getLongitude());
		e6.set(1000000, 2000000);
		e6.setLatE6(3000000);
		assertEquals(3.0, e6.getLatitude());
		assertEquals(2.0, e6.getLongitude());
		e6.setLonE6(4000000);
		assertEquals(4.0, e6.getLongitude());

		e6.set(g);
		assertEquals(g.getLatitude(), e6.getLatitude());
		assertEquals(g.getLongitude(), e6.getLongitude());
		GeoCoordinates copy = new GeoCoordinates(g);
		copy.setMapID("floor-2");
		assertEquals(-20.5, copy.getLongitude());
		assertEquals("floor-2", copy.getMapID());
	}

	@Test
	void rejectsLatitudeAndLongitudeOutOfRange() {
		assertThrows(RuntimeException.class, () -> new GeoCoordinates(90.5, 0.0));
		assertThrows(RuntimeException.class, () -> new GeoCoordinates(-90.5, 0.0));
		assertThrows(RuntimeException.class, () -> new GeoCoordinates(0.0, 180.5));
		assertThrows(RuntimeException.class, () -> new GeoCoordinates(0.0, -180.5));
		// Exactly -90 and 180 are accepted, so the bounds are inclusive.
		new GeoCoordinates(-90.0, 180.0);
	}

	@Test
	void convertsToUniformSystemAndBack() {
		// With reference latitude 60, x is longitude scaled by cos 60 = 0.5, so 20 becomes 10, and
		// y is the latitude unchanged.
		Coordinates uniform = new GeoCoordinates(50.0, 20.0).convertToUniformSystem(60.0);
		assertEquals(10.0, uniform.x, 1e-9);
		assertEquals(50.0, uniform.y, 1e-9);
		GeoCoordinates back = new GeoCoordinates(uniform, 60.0);
		assertEquals(20.0, back.getLongitude(), 1e-9);
		assertEquals(50.0, back.getLatitude(), 1e-9);
	}

	@Test
	void measuresDistances() {
		GeoCoordinates a = new GeoCoordinates(60.0, 20.0);
		GeoCoordinates b = new GeoCoordinates(60.003, 20.008);
		// east-west scaled by cos(60) = 0.5: dx 0.004, dy 0.003 degrees
		assertEquals(0.005, a.distanceInGpsUnits(b), 1e-9);
		assertEquals(0.000025, a.distanceInGpsUnitsSquared(b), 1e-12);
		assertEquals(0.005 * GeoCoordinates.TO_METERS, a.distanceInMeters(b), 1e-6);
		assertEquals(Math.pow(0.005 * GeoCoordinates.TO_METERS, 2), a.distanceInMetersSquared(b), 1e-3);
	}

	@Test
	void translatesInMeters() {
		GeoCoordinates g = new GeoCoordinates(60.0, 20.0);
		// TO_METERS east becomes 2 degrees of longitude because it is divided by cos 60 = 0.5 at
		// the starting latitude, and 2 * TO_METERS north adds 2 degrees of latitude.
		g.translateInMeters(GeoCoordinates.TO_METERS, 2 * GeoCoordinates.TO_METERS);
		assertEquals(22.0, g.getLongitude(), 1e-9);
		assertEquals(62.0, g.getLatitude(), 1e-9);
	}

	@Test
	void comparesOnMicroDegrees() {
		GeoCoordinates a = new GeoCoordinates(60.1699, 24.9384);
		// Both points round to 60169900 and 24938400 micro-degrees, so they are equal despite
		// different doubles and map ids.
		GeoCoordinates b = new GeoCoordinates(60.1699001, 24.9383999);
		b.setMapID("other map");
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertNotEquals(a, new GeoCoordinates(60.169901, 24.9384));
		assertNotEquals(a, new Coordinates(24.9384, 60.1699));
		assertEquals("GeoCoordinates[latitudeE6=60169900, longitudeE6=24938400]", a.toString());
	}

	@Test
	void savesAndLoadsOneLine() throws IOException {
		GeoCoordinates g = new GeoCoordinates(-33.8688, -151.2093);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		g.serialize(out);
		// The saved form is latitude then longitude in micro-degrees, separated by a space and
		// ending with the platform line separator.
		assertEquals("-33868800 -151209300" + System.lineSeparator(), out.toString());
		assertEquals(g, GeoCoordinates.deserialize(reader(out.toString())));
	}

	@Test
	void loadGivesNullForMalformedLineOrEndedStream() throws IOException {
		// deserialize returns null rather than throwing for one or three fields, a field that is
		// not an integer, or empty input.
		assertNull(GeoCoordinates.deserialize(reader("60169900")));
		assertNull(GeoCoordinates.deserialize(reader("60169900 24938400 5")));
		assertNull(GeoCoordinates.deserialize(reader("6-0169900 24938400")));
		assertNull(GeoCoordinates.deserialize(reader("")));
	}
}
