/*
 * Checks Essay's plain rules without Android. Equality follows the stored text, not level, id or
 * extra argument; the test also covers the word and letter sums and isPosted for null, "0" and an
 * underscored id.
 */
package com.mivevio.tebakgambar2.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class EssayTest {

	/** equals compares the stored text; word and letter sums; isPosted only for a real id. */
	@Test
	public void rules() {
		Essay e = new Essay("LEVEL1", "es krim", 1);
		assertEquals(e, new Essay("LEVEL2", "ES KRIM", "x", 2));
		assertNotEquals(e, new Essay("LEVEL1", "ES KRIMS", 1));
		Essay low = new Essay();
		low.setEssay("es krim");
		// The constructor's "es krim" equals "ES KRIM", but a setter-stored "es krim" does not
		// equal it.
		assertNotEquals(e, low);
		assertNotEquals(new Essay(), new Essay());
		assertNotEquals(e, "ES KRIM");
		assertEquals(2, e.getWordsum());
		// "es krim" has 2 + 4 letters; the space is not counted.
		assertEquals(6, e.getCharactersum());
		assertFalse(e.isPosted());
		for (String f : new String[] { null, "0" }) {
			e.setFacebook(f);
			assertFalse(e.isPosted());
		}
		e.setFacebook("12_34");
		assertTrue(e.isPosted());
	}
}
