/*
 * Tests MainActivity on a character made by xinjianTest.jiaose. Cells are prepared through Idea
 * before the activity is built, and results are read from tv_xinxi, the latest toast and the
 * database. They cover the text layout, a normal equipment drop, a full bag, a sold drop and an
 * artifact drop.
 */
package com.example.wujinzhilv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	Idea idea = new Idea();
	xinjian x;
	DbHelper sql;

	@Before
	public void juese() {
		x = xinjianTest.jiaose("无尽");
		sql = new DbHelper(x, "tb_biao", null, 1);
	}

	MainActivity zhu() {
		// Builds MainActivity from the intent xinjian actually started, so it launches the way the
		// app would.
		return Robolectric.buildActivity(MainActivity.class, shadowOf(x).getNextStartedActivity()).setup().get();
	}

	String xinxi(MainActivity zhu) {
		return zhu.tv_xinxi.getText().toString();
	}

	@Test
	public void xianshi() {
		idea.update_s(sql, "a1", "新手之剑", 51);
		idea.update_s(sql, "a11", "轩辕剑", 30);
		assertEquals("无尽\n新手之剑\n轩辕剑", xinxi(zhu()));
	}

	@Test
	public void diaoZhuangbei() {
		MainActivity zhu = zhu();
		zhu.bt_zb.performClick();
		String name = "";
		int zhanyong = 0;
		// Exactly one row in 21-170 may be filled, and it has to be a block start (21, 51, ...,
		// 141).
		for (int id = 21; id <= 170; id++) {
			if (!idea.query(sql, "a1", id).equals("0")) {
				name = idea.query(sql, "a1", id);
				zhanyong++;
				assertEquals(0, (id - 21) % 30);
			}
		}
		assertEquals(1, zhanyong);
		assertEquals("获得 " + name, ShadowToast.getTextOfLatestToast());
		assertEquals("无尽\n" + name, xinxi(zhu));
	}

	@Test
	public void beibaoMan() {
		// Filling all 150 equipment rows fills every type's block, so any random type gives man =
		// 1 and leaves the text unchanged.
		for (int id = 21; id <= 170; id++) {
			idea.update_s(sql, "a1", "旧" + id, id);
		}
		MainActivity zhu = zhu();
		String qian = xinxi(zhu);
		zhu.bt_zb.performClick();
		assertEquals("背包满了", ShadowToast.getTextOfLatestToast());
		assertEquals(qian, xinxi(zhu));
	}

	@Test
	public void chushou() {
		// a12 = 10 is above every quality 1-9, so any drop is sold and nothing new is shown.
		idea.update_s(sql, "a12", "10", 1);
		MainActivity zhu = zhu();
		zhu.bt_zb.performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已出售 "));
		assertEquals("无尽", xinxi(zhu));
	}

	@Test
	public void diaoShenqi() {
		int a28 = idea.query_int(sql, "a28", 1), a29 = idea.query_int(sql, "a29", 1);
		MainActivity zhu = zhu();
		zhu.bt_sq.performClick();
		// The drop uses the number that was in a28, moves a29 into a28 and draws a new a29 above
		// 3.
		assertEquals("" + a28, idea.query(sql, "a16", 21));
		assertEquals("无尽\n" + idea.query(sql, "a11", 21), xinxi(zhu));
		assertEquals(a29, idea.query_int(sql, "a28", 1));
		int xin = idea.query_int(sql, "a29", 1);
		assertNotEquals(a29, xin);
		assertTrue(xin > 3);
	}
}
