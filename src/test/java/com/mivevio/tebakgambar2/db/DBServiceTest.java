package com.mivevio.tebakgambar2.db;

import static org.junit.Assert.*;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.GameTestBase;
import com.mivevio.tebakgambar2.MainActivity;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.model.Response;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DBServiceTest extends GameTestBase {

	/** Points are stored clamped to 0..45; an unlocked level stays unlocked for a fresh DBService. */
	@Test
	public void pointsAndLocks() {
		start();
		DBService s = A.dbService;
		assertEquals(5, s.getOpenPoint());
		s.increaseOpenPoint(50);
		assertEquals(45, new DBService(activity).getOpenPoint());
		s.reduceOpenPoint(50);
		assertEquals(0, new DBService(activity).getOpenPoint());
		assertFalse(s.isLock("LEVEL1"));
		assertTrue(s.isLock("LEVEL2"));
		assertTrue(s.unLock("LEVEL2") > 0);
		assertFalse(s.isLock("LEVEL2"));
		assertFalse(new DBService(activity).isLock("LEVEL2"));
		assertTrue(new DBService(activity).isLock("LEVEL3"));
	}

	/** Seeding again on a restart keeps solved essays and points and adds no duplicates. */
	@Test
	public void reseedKeepsProgress() {
		start();
		String e = A.dbService.getAllEssay().get(0).getEssay();
		A.dbService.solvedEssay(e);
		A.dbService.reduceOpenPoint(2);
		Robolectric.buildActivity(MainActivity.class).setup();
		DBService s = A.dbService;
		assertEquals(200, s.getAllEssayCount());
		assertTrue(s.getEssay(e).isSolved());
		assertEquals(1, s.getSolvedEssayCount(s.getEssay(e).getLevel()));
		assertEquals(3, s.getOpenPoint());
	}

	/** A response is stored once however often it is created. */
	@Test
	public void responseOnce() {
		start();
		Response r = new Response();
		r.setFacebook("m1");
		r.setUser("u");
		r.setAnswer("a");
		A.dbService.createResponse(r);
		A.dbService.createResponse(r);
		assertEquals(1, A.dbService.getResponses("m1").size());
		r.setAnswer("b");
		A.dbService.createResponse(r);
		assertEquals(2, A.dbService.getResponses("m1").size());
	}

	/** Every seeded essay's letters are its words scrambled, the last padded with A-Z to 12; a one-letter word stays. */
	@Test
	public void scrambled() throws Exception {
		start();
		for (Essay x : A.dbService.getAllEssay()) {
			String e = x.getEssay(), r = x.getRandom();
			assertEquals(e, Math.max(12, e.length()), r.length());
			String[] ew = e.split(" "), rw = r.split(" ");
			assertEquals(e, ew.length, rw.length);
			for (int i = 0; i < ew.length; i++) {
				StringBuilder b = new StringBuilder(rw[i]);
				for (char c : ew[i].toCharArray()) {
					int k = b.indexOf(String.valueOf(c));
					assertTrue(e + " " + r, k >= 0);
					b.deleteCharAt(k);
				}
				assertTrue(e + " " + r, i == ew.length - 1 ? b.toString().matches("[A-Z]*") : b.length() == 0);
			}
		}
		assertTrue(CompletableFuture.supplyAsync(() -> new DBSource(activity).getUnrandom("a bc defghijk")).get(10, TimeUnit.SECONDS).startsWith("A "));
	}
}
