import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;

import com.talvimex.geoutils.GeoCoordinates;

/**
 * Makes two points from the degrees given, prints them and the distance between them, then
 * saves the first point and loads it back.
 * Run after the build: java -cp target/classes examples/GeoExample.java LAT1 LON1 LAT2 LON2
 */
public class GeoExample {
	/**
	 * Needs four decimal degree arguments. Fewer throws ArrayIndexOutOfBoundsException, and
	 * non-numeric text throws NumberFormatException.
	 */
	public static void main(String[] args) throws IOException {
		GeoCoordinates a = new GeoCoordinates(Double.parseDouble(args[0]), Double.parseDouble(args[1]));
		GeoCoordinates b = new GeoCoordinates(Double.parseDouble(args[2]), Double.parseDouble(args[3]));
		System.out.println(a);
		System.out.println(b);
		System.out.println("distance: " + Math.round(a.distanceInMeters(b)) + " m");

		ByteArrayOutputStream saved = new ByteArrayOutputStream();
		a.serialize(saved);
		// print, not println, because the saved text already ends with a line separator.
		System.out.print("saved: " + saved);
		System.out.println("loaded: " + GeoCoordinates.deserialize(new BufferedReader(new StringReader(saved.toString()))));
	}
}
