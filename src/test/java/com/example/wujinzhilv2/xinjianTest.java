/*
 * Tests character creation; jiaose is the shared setup for the other test classes. It writes the
 * fixed ANDROID_ID, takes xinjian's intent from a First_new launch, types the name and clicks. A
 * named character gets row 1 filled, rows up to 220, artifact numbers above 3 and a switch to
 * MainActivity. An empty name only gets a toast.
 */
package com.example.wujinzhilv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class xinjianTest {
	// 从First_new启动，在xinjian输入名字按按钮
	static xinjian jiaose(String name) {
		First_newTest.shebei(First_newTest.shebei);
		xinjian x = Robolectric.buildActivity(xinjian.class, First_newTest.qidong()).setup().get();
		x.et_name.setText(name);
		x.bt_xinjian.performClick();
		return x;
	}

	@Test
	public void xinjianJuese() {
		xinjian x = jiaose("无尽");
		Idea idea = new Idea();
		DbHelper sql = new DbHelper(x, "tb_biao", null, 1);
		assertEquals("无尽", idea.query(sql, "a1", 1));
		assertEquals(First_newTest.shebei, idea.query(sql, "a11", 1));
		// Row 220 exists and holds "0" while row 221 reads "", so exactly 220 rows are created.
		assertEquals("0", idea.query(sql, "a1", 220));
		assertEquals("", idea.query(sql, "a1", 221));
		int a28 = idea.query_int(sql, "a28", 1), a29 = idea.query_int(sql, "a29", 1);
		assertTrue(a28 > 3 && a29 > 3 && a28 != a29);
		assertEquals(MainActivity.class.getName(), shadowOf(x).getNextStartedActivity().getComponent().getClassName());
		assertTrue(x.isFinishing());
	}

	@Test
	public void kongMingzi() {
		xinjian x = jiaose("");
		assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
		assertFalse(x.isFinishing());
		assertNull(shadowOf(x).getNextStartedActivity());
		assertEquals("", new Idea().query(new DbHelper(x, "tb_biao", null, 1), "a1", 1));
	}
}
