/*
 * Tests Idea's helpers: arithmetic and comparison on decimal strings, compact number display,
 * ratios in ten-thousandths, sums, UTC+8 date conversions checked against java.time, day
 * adjacency, row reads and writes, and random ranges. The expected values fix each helper's
 * rounding and clamping.
 */
package com.example.wujinzhilv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdeaTest {
	Idea idea = new Idea();

	@Test
	public void dashu() {
		// Numbers travel as decimal strings, and jian clamps at "0" rather than going negative: 7
		// - 12 gives "0".
		assertEquals("102", idea.add("95", "7"));
		assertEquals("99", idea.jian("100", "1"));
		assertEquals("0", idea.jian("5", "5"));
		assertEquals("0", idea.jian("7", "12"));
		assertEquals("600", idea.cheng("300", "200"));
		// jieX(a, n) is a/2 * 2^n: 200 with n = 0 gives 100, and with n = 111 gives 100 * 2^111.
		assertEquals(BigInteger.TWO.pow(111).multiply(BigInteger.valueOf(100)).toString(), idea.jieX("200", 111));
		assertEquals("100", idea.jieX("200", 0));
		// chu returns a rounded double: 1/100000 comes out exactly 0.
		assertEquals(0.25, idea.chu("50", "200"), 0);
		assertEquals(40, idea.chu("2000", "50"), 0);
		assertEquals(0, idea.chu("1", "100000"), 0);
		// daxiao is true when the first value is greater than or equal to the second.
		assertTrue(idea.daxiao("100", "99"));
		assertTrue(idea.daxiao("99", "99"));
		assertFalse(idea.daxiao("98", "99"));
	}

	@Test
	public void xianshi() {
		// Values of 10^4 and above get one decimal and 万, 10^8 and above get 亿, and smaller values
		// are unchanged. xianshi123 uses M the same way.
		assertEquals("12.3万", idea.xianshi("123456"));
		assertEquals("1.2亿", idea.xianshi("123456789"));
		assertEquals("1234", idea.xianshi("1234"));
		assertEquals("1.2M", idea.xianshi123("1234567"));
		assertEquals("999", idea.xianshi123("999"));
		// jd is a/b in ten-thousandths, capped at 10000: 50/200 gives 2500 and 300/200 gives
		// 10000. jd_di is 10000 minus jd, giving 7500 and 0.
		assertEquals(2500, idea.jd("50", "200"));
		assertEquals(1, idea.jd("1", "10000"));
		assertEquals(0, idea.jd("0", "200"));
		assertEquals(10000, idea.jd("300", "200"));
		assertEquals(10000, idea.jd("50000000000", "200"));
		assertEquals(7500, idea.jd_di("50", "200"));
		assertEquals(0, idea.jd_di("300", "200"));
		// 1.25 rounds up to 1.3, so the tie goes upward.
		assertEquals(1.3, idea.double_1w(1.25), 0);
		assertEquals(0.123, idea.double_3w(0.12345), 0);
	}

	@Test
	public void jiacheng() {
		// sum(a, b) adds a through b, so 1..4 gives 10, and it gives 0 when a > b.
		assertEquals(10, idea.sum(1, 4));
		assertEquals(0, idea.sum(5, 4));
		assertEquals(35, idea.sum10(1));
		assertEquals(9, idea.sum_djijiac(7));
		assertEquals(5, idea.sum_djijiac(5));
		assertEquals(0, idea.sum_djijiac(0));
		assertEquals(300, idea.jh_bei(150));
		assertEquals(200, idea.jh_bei(100));
		assertEquals(22, idea.xing_he(5));
		assertEquals(0, idea.xing_he(11));
		assertEquals("146", idea.jiac_he(1, 4));
		assertEquals(7, idea.jiac_ci(2, 3));
	}

	// 每一天（北京时间）和java.time比较
	@Test
	public void riqi() {
		// 24799 days past the epoch, each shifted by (tian*3607) mod 86400 seconds, so hour,
		// minute and second vary as well. Every result is compared with java.time at UTC+8.
		for (long tian = 1; tian < 24800; tian++) {
			long a = tian * 86400 + tian * 3607 % 86400;
			ZonedDateTime t = Instant.ofEpochSecond(a).atZone(ZoneOffset.ofHours(8));
			int ymd = t.getYear() * 10000 + t.getMonthValue() * 100 + t.getDayOfMonth();
			assertEquals(ymd, idea.time_8wei(a));
			assertEquals(ymd, idea.time_nianyueri(a));
			assertEquals(t.getYear() + "年" + t.getMonthValue() + "月" + t.getDayOfMonth() + "日", idea.time_nianyueri_s(a));
			assertEquals(t.getHour() + "时" + t.getMinute() + "分" + t.getSecond() + "秒", idea.time_str(a));
			assertEquals(t.getHour(), idea.time_xiaoshi(a));
			assertEquals(t.getDayOfWeek().getValue(), idea.xingqi(a));
		}
		// xingqi(0) gives 8, outside the 1-7 the loop checks, since the loop starts at day 1.
		assertEquals(19700101, idea.time_8wei(0));
		assertEquals(8, idea.xingqi(0));
	}

	@Test
	public void lianxu() {
		// lianxu is true only when the second date is the day after the first, across month and
		// year ends. 2016 is a leap year, so 20160228 to 20160301 skips a day.
		assertTrue(idea.lianxu(20150316, 20150317));
		assertTrue(idea.lianxu(20150228, 20150301));
		assertTrue(idea.lianxu(20151231, 20160101));
		assertFalse(idea.lianxu(20160228, 20160301));
		assertFalse(idea.lianxu(20151231, 20170101));
		assertFalse(idea.lianxu(20150131, 20160201));
		assertFalse(idea.lianxu(20150130, 20150201));
	}

	@Test
	public void hang() {
		xinjian x = xinjianTest.jiaose("无尽");
		DbHelper sql = new DbHelper(x, "tb_biao", null, 1);
		// Untouched row 3 reads "0". Row 221 lies past the 220 created rows, so the write there
		// changes nothing, and query gives "", which query_int cannot parse.
		idea.update_s(sql, "a5", "123", 2);
		assertEquals("123", idea.query(sql, "a5", 2));
		assertEquals(123, idea.query_int(sql, "a5", 2));
		assertEquals("0", idea.query(sql, "a5", 3));
		idea.update_s(sql, "a5", "1", 221);
		assertEquals("", idea.query(sql, "a5", 221));
		try {
			idea.query_int(sql, "a5", 221);
			fail();
		} catch (NumberFormatException e) {
		}
	}

	@Test
	public void suiji() {
		boolean di = false, gao = false;
		// 2000 draws have to hit both ends 1 and 26, while every double stays in [0.5, 1.5).
		for (int i = 0; i < 2000; i++) {
			int a = idea.suiji_int(1, 26);
			assertTrue(a >= 1 && a <= 26);
			di |= a == 1;
			gao |= a == 26;
			double b = idea.suiji_double(0.5, 1.5);
			assertTrue(b >= 0.5 && b < 1.5);
		}
		assertTrue(di && gao);
	}
}
