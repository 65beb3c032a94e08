/*
 * Checks that encod percent-encodes characters as UTF-8: A takes one byte, é two, € three, and a
 * surrogate pair four.
 */
package com.elritor.lib.InternetConnections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UTFEncoderTest {

	@Test
	public void eachCharacterBecomesItsUtf8Bytes() {
		assertEquals("%41%C3%A9%E2%82%AC%F0%9F%98%80", new UTFEncoder().encod("Aé€\uD83D\uDE00"));
	}
}
