/*
 * Tests Diao on a character freshly made through xinjianTest.jiaose, reading cells back with
 * Idea.query. They pin which row each drop fills: type 1 from row 21, type 3 at 81, type 5 at 141,
 * artifacts in a11 of rows 21-50. They also pin the digit pattern of generated stats and selling
 * against a12 on row 1. The rest cover how the artifact numbers a28 and a29 on row 1 are drawn,
 * swapped and exhausted.
 */
package com.example.wujinzhilv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// 在xinjian新建的角色上调用Diao，数据库和MainActivity一样先用key打开
@RunWith(RobolectricTestRunner.class)
public class DiaoTest {
	Idea idea = new Idea();
	DbHelper sql;
	Diao diao;

	@Before
	public void juese() {
		xinjian x = xinjianTest.jiaose("无尽");
		sql = new DbHelper(x, "tb_biao", null, 1);
		sql.getWritableDatabase(Idea.key);
		diao = new Diao(x);
	}

	String q(String sh, int id) {
		return idea.query(sql, sh, id);
	}

	@Test
	public void zhiding() {
		// Each type owns a block of 30 rows starting at 21 + (type-1)*30. Type 1 lands at 21, and
		// type 5 lands at 21 + 4*30 = 141, where a5 stays "0".
		diao.diao_zhiding(sql, 1, 3);
		assertEquals("超凡之匕", q("a1", 21));
		assertEquals("3", q("a2", 21));
		assertEquals("1", q("a4", 21));
		assertEquals("300", q("a5", 21));
		assertEquals("5002", q("a6", 21));
		assertEquals("7404", q("a8", 21));
		diao.diao_zhiding(sql, 5, 9);
		assertEquals("混沌之链", q("a1", 141));
		assertEquals("0", q("a5", 141));
	}

	@Test
	public void puZhuangbei() {
		// Rows 21 and 23 are taken, so the drop has to land at 22. This shows diao_pu fills the
		// first "0" row of the type-1 block, not a fixed slot.
		idea.update_s(sql, "a1", "旧", 21);
		idea.update_s(sql, "a1", "旧", 23);
		ContentValues zb = diao.diao_pu(sql, 1, 2);
		assertEquals(0, (int) zb.getAsInteger("man"));
		assertEquals(zb.getAsString("name"), q("a1", 22));
		assertTrue(q("a1", 22).matches("无双之[匕剑杖]"));
		int sd = Integer.parseInt(q("a5", 22));
		assertTrue(sd >= 160 && sd <= 300);
		for (String sh : new String[] { "a6", "a7", "a8", "a9", "a10" }) {
			// Each stat is digits with "0" in the second-to-last place and a non-zero last digit,
			// like 5002 or 7404 in zhiding.
			assertTrue(q(sh, 22).matches("[1-9][0-9]*0[1-9]"));
		}
	}

	@Test
	public void chushou() {
		// With a12 = 5 on row 1, a quality-4 drop is sold and its type-3 slot at row 81 stays
		// empty. A quality-5 drop is kept, so only qualities below a12 are sold.
		idea.update_s(sql, "a12", "5", 1);
		assertEquals(1, (int) diao.diao_pu(sql, 3, 4).getAsInteger("chushou"));
		assertEquals("0", q("a1", 81));
		assertEquals(0, (int) diao.diao_pu(sql, 3, 5).getAsInteger("chushou"));
		assertEquals("噬魂之裤", q("a1", 81));
	}

	// 30件神器各不相同，之后a28、a29为0，不再掉落
	@Test
	public void shenqiQuantao() {
		Set<String> xuhao = new HashSet<>();
		// 31 calls for 30 artifacts: the extra call has to add nothing, which count_1 staying at
		// 30 confirms.
		for (int i = 0; i < 31; i++) {
			diao.diao_shenqi(sql);
		}
		for (int id = 21; id <= 50; id++) {
			xuhao.add(q("a16", id));
			if (q("a16", id).equals("1")) {
				assertEquals("轩辕剑", q("a11", id));
			}
		}
		// Thirty distinct a16 numbers with no "0" mean every row 21-50 holds a different artifact.
		assertEquals(30, xuhao.size());
		assertFalse(xuhao.contains("0"));
		assertEquals(30, diao.count_1(sql, 21, 50));
		assertEquals("0", q("a28", 1));
		assertEquals("0", q("a29", 1));
	}

	@Test
	public void xuhao() {
		// 拥有2号：a28、a29开始都大于3
		idea.update_s(sql, "a11", "开天斧", 21);
		idea.update_s(sql, "a16", "2", 21);
		assertEquals(1, diao.count_1(sql, 21, 50));
		// count_you is false for a number already held (2) and true for one that is not held.
		assertFalse(diao.count_you(sql, 2));
		assertTrue(diao.count_you(sql, 3));
		int a28 = idea.query_int(sql, "a28", 1), a29 = idea.query_int(sql, "a29", 1);
		// xuhao_you(2) returns false and leaves a28 as it was. xuhao_you(a29) returns true and
		// swaps the two: a28 takes the old a29, and a29 the old a28.
		assertFalse(diao.xuhao_you(sql, 2));
		assertEquals(a28, idea.query_int(sql, "a28", 1));
		assertTrue(diao.xuhao_you(sql, a29));
		assertEquals(a29, idea.query_int(sql, "a28", 1));
		assertEquals(a28, idea.query_int(sql, "a29", 1));

		// With a29 cleared, xuhao_fenj draws a new a29 that is not 0, not the held 2, and not the
		// current a28.
		idea.update_s(sql, "a29", "0", 1);
		diao.xuhao_fenj(sql);
		int xin = idea.query_int(sql, "a29", 1);
		assertTrue(xin != 0 && xin != 2 && xin != a29);
		assertEquals(a29, idea.query_int(sql, "a28", 1));

		idea.update_s(sql, "a28", "0", 1);
		idea.update_s(sql, "a29", "0", 1);
		diao.xuhao_fenj(sql);
		a28 = idea.query_int(sql, "a28", 1);
		a29 = idea.query_int(sql, "a29", 1);
		assertTrue(a28 != 0 && a28 != 2 && a29 != 0 && a29 != 2);
		assertNotEquals(a28, a29);
	}

	// 拥有29件，只差2号：a28为2、a29为0时不再重抽；两个都为0时a28总是2
	@Test
	public void xuhao29() {
		// Numbers 1 and 3-30 go into rows 21-49, so row 50 stays empty and 2 is the only number
		// not held.
		for (int xu = 1, id = 21; xu <= 30; xu++) {
			if (xu != 2) {
				idea.update_s(sql, "a11", "神器", id);
				idea.update_s(sql, "a16", "" + xu, id++);
			}
		}
		idea.update_s(sql, "a28", "2", 1);
		idea.update_s(sql, "a29", "0", 1);
		diao.xuhao_fenj(sql);
		assertEquals("2", q("a28", 1));
		assertEquals("0", q("a29", 1));
		// Repeated because the draw is random: an emptied a28 has to come back as 2 every time,
		// and a29 stays 0.
		for (int i = 0; i < 30; i++) {
			idea.update_s(sql, "a28", "0", 1);
			diao.xuhao_fenj(sql);
			assertEquals("2", q("a28", 1));
			assertEquals("0", q("a29", 1));
		}
	}

	@Test
	public void tongqian() {
		idea.update_s(sql, "a6", "5594", 1);
		// tongqian takes no database argument. Passing "50" raises a6 of row 1 from 5594 to 5694,
		// so the argument is not added as it stands.
		diao.tongqian("50");
		assertEquals("5694", q("a6", 1));
	}

	@Test
	public void xin_a10() {
		diao.diao_zhiding(sql, 2, 3);
		String[] qian = new String[10];
		for (int i = 1; i <= 9; i++) {
			qian[i] = q("a" + i, 51);
		}
		// Only a10 of row 51 is rewritten, with the same digit pattern; a1-a9 and row 52 are left
		// untouched.
		diao.diao_xin_a10(sql, 3, 51);
		for (int i = 1; i <= 9; i++) {
			assertEquals(qian[i], q("a" + i, 51));
		}
		assertTrue(q("a10", 51).matches("[1-9][0-9]*0[1-9]"));
		assertEquals("0", q("a10", 52));
	}
}
