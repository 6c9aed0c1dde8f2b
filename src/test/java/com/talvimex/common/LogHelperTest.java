/*
 * Checks that each LogHelper level writes one "[tag] message" line to standard output, by swapping
 * System.out for a byte buffer and comparing the whole captured text.
 */
package com.talvimex.common;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class LogHelperTest {
	@Test
	void writesTaggedLinesToStandardOutput() {
		PrintStream original = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			LogHelper.v(this, "one");
			LogHelper.d(String.class, "two");
			LogHelper.i("net", "three");
			LogHelper.w(this, "four");
			LogHelper.e("db", "five");
		} finally {
			// Restoring in finally keeps later tests from writing into the buffer when a logging
			// call throws.
			System.setOut(original);
		}
		String n = System.lineSeparator();
		assertEquals("[LogHelperTest] one" + n + "[String] two" + n + "[net] three" + n
				+ "[LogHelperTest] four" + n + "[db] five" + n, captured.toString());
	}
}
