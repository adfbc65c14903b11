/*
 * Generates item drops and stores them in the table tb_biao, which is opened through SQLCipher.
 * diao_pu and diao_zhiding take a category and first check that its 30-row block has a free row.
 * They then roll or fix stat strings into instance fields, and add_zb writes those fields into
 * columns a1-a10 of that row. diao_shenqi does the same for artifacts in columns a11-a16 of rows
 * 21-50, and xuhao_id then updates the artifact queue kept in a28/a29 of row 1. Stat values are
 * strings that pack value*100 plus a two-digit type code, and the staging fields are shared, so
 * generation calls on one instance must not interleave.
 */
package com.example.wujinzhilv2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

public class Diao {
	private DbHelper sql;
	/**
	 * Passed to each getWritableDatabase call in this class.
	 */
	private static final String key = "nsahdsubn"; // 通过key读写密码库
	private SQLiteDatabase db_gong; // 数据库获得读写;
	String shu1_sq, shu2_sq, shu3_sq;
	String zb_name;
	/**
	 * Result of a drop: "man" (1 when the block is full), plus "name", "xingji" and "chushou" once
	 * add_zb runs with a valid id.
	 */
	ContentValues zb_xinxi;// 装备信息；
	private Idea idea = new Idea();
	/**
	 * Target row id, chosen by cha_id or cha_id1 and then consumed by add_zb or add_sq.
	 */
	int id_kongxian = 0;// 空闲位置；
	// 装备名称
	public String[] zbname = { "", "新手之", "无双之", "超凡之", "夺魄之", "噬魂之", "不灭之",
			"天尊之", "永生之", "混沌之", "至尊之", };
	// 装备颜色
	public String[] yanse_str = { "#ccccff", "#ccccff", "#00ffff", "#f9f900",
			"#d200d2", "#ff9900", "#00ff00", "#ee0000", "#ee0000", "#ee0000" };
	/**
	 * Staging values for the row being built; each drop overwrites them after a reset.
	 */
	private String name = "0", suoding = "0", pinzhi = "1", qianghua = "0", sudu = "0", shu1 = "0", shu2 = "0",
			shu3 = "0", shu4 = "0", shu5 = "0", shu6 = "0", shu7 = "0", shu8 = "0", shu9 = "0", shu10 = "0",
			tao = "0";
	/**
	 * This helper, held in the field sql, is used by add_zb's a12 lookup, tongqian and
	 * xuhao_chushi even when a caller passes its own DbHelper.
	 */
	public Diao(Context context) {
		sql = new DbHelper(context, "tb_biao", null, 1);
	}

	/*
	 * diao_pu() 调用普通装备
	 */
	public ContentValues diao_pu(DbHelper sql, int lei, int xji) {
		// zb_xinxi is rebuilt on each call, so a result returned earlier is not modified by later
		// drops.
		zb_xinxi = new ContentValues();
		zb_xinxi.put("man", 0);
		shu_sc = 0;
		// db_gong must be open before add_zb, which writes through it.
		db_gong = sql.getWritableDatabase(key);
		// Clears the staging fields so that values from the previous drop are not written into
		// this row.
		chushihua();
		// Each category lei owns 30 consecutive ids: lei 1 gives 21..50, lei 2 gives 51..80 and
		// lei 5 gives 141..170.
		int id_1 = (lei - 1) * 30 + 21;
		int id_2 = lei * 30 + 20;
		// count counts the rows whose a1 is not "0"; generation happens only if at least one row
		// is free.
		if (count(sql, id_1, id_2) < 30) {
			// Returns the first row whose a1 is "0"; for example 23 when rows 21 and 22 are taken.
			id_kongxian = cha_id(sql, id_1, id_2);
			int sd;
			String wuqi_ming[] = { "匕", "剑", "杖" };
			// A lei outside 1-5 matches no case, and the map comes back holding only man=0.
			switch (lei) {
			case 1:
				// zhi selects the weapon form and its speed band: 0 gives 260-300 with attack base
				// 24, 1 gives 210-250 with base 30, and 2 gives 160-200 with base 36 (see
				// gongji1).
				int zhi = suiji_int(0, 2);
				if (zhi == 0) {
					sd = suiji_int(260, 300);
				} else if (zhi == 1) {
					sd = suiji_int(210, 250);
				} else {
					sd = suiji_int(160, 200);
				}
				sudu = "" + sd;
				// xji indexes zbname, so it must be in 0..10; index 0 adds no prefix.
				name = zbname[xji] + wuqi_ming[zhi];// 装备名字
				diao_pu_wuqi(xji, zhi);
				break;
			case 2:
				name = zbname[xji] + "服";
				diao_pu_yifu(xji);
				break;
			case 3:
				name = zbname[xji] + "裤";
				diao_pu_kuzi(xji);
				break;
			case 4:
				name = zbname[xji] + "戒";
				diao_pu_jiezhi(xji);
				break;
			case 5:
				name = zbname[xji] + "链";
				// The necklace uses the same rolls as the ring.
				diao_pu_jiezhi(xji);
				break;
			}
			return zb_xinxi;
		} else {
			zb_xinxi.put("man", 1);// 背包满了
			return zb_xinxi;
		}
	}

	/*
	 * diao_zhiding() 调用指定的装备
	 */
	public void diao_zhiding(DbHelper sql, int lei, int xji) {
		// Same setup as diao_pu, but the stats are fixed rather than rolled and nothing is
		// returned; the result is left in zb_xinxi.
		zb_xinxi = new ContentValues();
		zb_xinxi.put("man", 0);
		shu_sc = 0;
		db_gong = sql.getWritableDatabase(key);
		chushihua();
		int id_1 = (lei - 1) * 30 + 21;
		int id_2 = lei * 30 + 20;
		if (count(sql, id_1, id_2) < 30) {
			id_kongxian = cha_id(sql, id_1, id_2);
			int sd;
			String wuqi_ming[] = { "匕", "剑", "杖" };
			int zhi;
			switch (lei) {
			case 1:
				// The value is discarded; the call only advances count, which flips the offset
				// suiji_int uses next.
				suiji_int(0, 2);
				// zhi is fixed at 0, so this path always yields the 匕 form with speed 300.
				zhi = 0;
				if (zhi == 0) {
					sd = 300;
				} else if (zhi == 1) {
					sd = 250;
				} else {
					sd = 200;
				}
				sudu = "" + sd;
				name = zbname[xji] + wuqi_ming[zhi];// 装备名字
				diao_wuqi(xji, zhi);
				break;
			case 2:
				name = zbname[xji] + "服";
				diao_yifu(xji);
				break;
			case 3:
				name = zbname[xji] + "裤";
				diao_kuzi(xji);
				break;
			case 4:
				name = zbname[xji] + "戒";
				diao_jiezhi(xji);
				break;
			case 5:
				name = zbname[xji] + "链";
				// Here the necklace uses diao_xianglian, which has the same layout as diao_jiezhi.
				diao_xianglian(xji);
				break;
			}
		}
	}

	/**
	 * Artifact numbers read from a16 of occupied artifact slots, filled from index 0 by count1;
	 * unused entries stay 0.
	 */
	int[] xuhao_you = new int[30];
	/**
	 * The numbers 1-30 that are not owned, packed into an array sized 30 minus the owned count.
	 */
	int[] xuhao_ke = new int[30];
	/**
	 * Holds 1..30, with each owned number set to 0.
	 */
	int[] xuhao_man = new int[30];

	/*
	 * diao_shenqi() 调用神器
	 */
	public void diao_shenqi(DbHelper sql) {
		// Artifacts use ids 21-50, the same rows as lei 1 equipment, but columns a11-a16; an a11
		// of "0" marks a free artifact slot.
		db_gong = sql.getWritableDatabase(key);
		// Resets xuhao_you so that count1 fills a fresh list.
		chushihua_sq();
		int id_1 = 21;
		int id_2 = 20 + 30;
		// count1 counts the occupied artifact slots and also records their numbers in xuhao_you.
		if (count1(sql, id_1, id_2) < 30) {
			id_kongxian = cha_id1(sql, id_1, id_2);
			// a28 of row 1 is the artifact due to drop; a value outside 1-30 selects no case, but
			// xuhao_id still runs.
			int xuhao = idea.query_int(sql, "a28", 1);
			switch (xuhao) {
			case 1:
				diao_sq1();
				break;
			case 2:
				diao_sq2();
				break;
			case 3:
				diao_sq3();
				break;
			case 4:
				diao_sq4();
				break;
			case 5:
				diao_sq5();
				break;
			case 6:
				diao_sq6();
				break;
			case 7:
				diao_sq7();
				break;
			case 8:
				diao_sq8();
				break;
			case 9:
				diao_sq9();
				break;
			case 10:
				diao_sq10();
				break;
			case 11:
				diao_sq11();
				break;
			case 12:
				diao_sq12();
				break;
			case 13:
				diao_sq13();
				break;
			case 14:
				diao_sq14();
				break;
			case 15:
				diao_sq15();
				break;
			case 16:
				diao_sq16();
				break;
			case 17:
				diao_sq17();
				break;
			case 18:
				diao_sq18();
				break;
			case 19:
				diao_sq19();
				break;
			case 20:
				diao_sq20();
				break;
			case 21:
				diao_sq21();
				break;
			case 22:
				diao_sq22();
				break;
			case 23:
				diao_sq23();
				break;
			case 24:
				diao_sq24();
				break;
			case 25:
				diao_sq25();
				break;
			case 26:
				diao_sq26();
				break;
			case 27:
				diao_sq27();
				break;
			case 28:
				diao_sq28();
				break;
			case 29:
				diao_sq29();
				break;
			case 30:
				diao_sq30();
				break;
			}
			// Promotes a29 to a28 and draws a new a29 now that the owned list includes the new
			// artifact.
			xuhao_id(sql);
		}
	}

	// 轩辕剑
	private void diao_sq1() {// 序号1
		// Each diao_sqN sets name, up to three stat strings and its number; slots it leaves unset
		// keep the "0" from chushihua_sq and are stored that way.
		name = "轩辕剑";
		shu1 = "3001";
		shu2 = "3002";
		shu3 = "3003";
		xuhao = "1";
		add_sq(id_kongxian);
	}

	// 开天斧
	private void diao_sq2() {
		name = "开天斧";
		shu1 = "2201";
		shu2 = "2202";
		shu3 = "2203";
		xuhao = "2";
		add_sq(id_kongxian);
	}

	// 神农鼎
	private void diao_sq3() {
		name = "神农鼎";
		shu1 = "607";
		shu2 = "608";
		shu3 = "609";
		xuhao = "3";
		add_sq(id_kongxian);
	}

	// 女娲石
	private void diao_sq4() {
		name = "女娲石";
		shu1 = "1501";
		shu2 = "1502";
		shu3 = "1503";
		xuhao = "4";
		add_sq(id_kongxian);
	}

	// 天机剑
	private void diao_sq5() {
		name = "天机剑";
		shu1 = "3001";
		shu2 = "1502";
		xuhao = "5";
		add_sq(id_kongxian);
	}

	// 东皇钟
	private void diao_sq6() {
		name = "东皇钟";
		shu1 = "3001";
		shu2 = "1503";
		xuhao = "6";
		add_sq(id_kongxian);
	}

	// 屠龙刀
	private void diao_sq7() {
		name = "屠龙刀";
		shu1 = "3002";
		shu2 = "1501";
		xuhao = "7";
		add_sq(id_kongxian);
	}

	// 倚天剑
	private void diao_sq8() {
		name = "倚天剑";
		shu1 = "3002";
		shu2 = "1503";
		xuhao = "8";
		add_sq(id_kongxian);
	}

	// 盘古斧
	private void diao_sq9() {
		name = "盘古斧";
		shu1 = "3003";
		shu2 = "1501";
		xuhao = "9";
		add_sq(id_kongxian);
	}

	// 射日弓
	private void diao_sq10() {
		name = "射日弓";
		shu1 = "3003";
		shu2 = "1502";
		xuhao = "10";
		add_sq(id_kongxian);
	}

	// 青龙偃月
	private void diao_sq11() {
		name = "青龙偃月";
		shu1 = "1201";
		shu2 = "1202";
		shu3 = "1203";
		xuhao = "11";
		add_sq(id_kongxian);
	}

	// 晓风残月
	private void diao_sq12() {
		name = "晓风残月";
		shu1 = "1502";
		shu2 = "1503";
		xuhao = "12";
		add_sq(id_kongxian);
	}
	// 傲天神刃
	private void diao_sq13() {
		name = "傲天神刃";
		shu1 = "1501";
		shu2 = "1503";
		xuhao = "13";
		add_sq(id_kongxian);
	}
	// 斩妖泣血
	private void diao_sq14() {
		name = "斩妖泣血";
		shu1 = "1501";
		shu2 = "1502";
		xuhao = "14";
		add_sq(id_kongxian);
	}
	// 聚宝盆
	private void diao_sq15() {
		name = "聚宝盆";
		shu1 = "801";
		shu2 = "802";
		shu3 = "307";
		xuhao = "15";
		add_sq(id_kongxian);
	}
	// 乾坤袋
	private void diao_sq16() {
		name = "乾坤袋";
		shu1 = "803";
		shu2 = "308";
		shu3 = "309";
		xuhao = "16";
		add_sq(id_kongxian);
	}
	// 生命古树
	private void diao_sq17() {
		name = "生命古树";
		shu1 = "3001";
		xuhao = "17";
		add_sq(id_kongxian);
	}
	// 鱼肠剑
	private void diao_sq18() {
		// Only shu2 is set, so a13 and a15 are stored as "0".
		name = "鱼肠剑";
		shu2 = "3002";
		xuhao = "18";
		add_sq(id_kongxian);
	}
	// 崆峒印
	private void diao_sq19() {
		name = "崆峒印";
		shu1 = "3003";
		xuhao = "19";
		add_sq(id_kongxian);
	}
	// 金丝甲
	private void diao_sq20() {
		name = "金丝甲";
		shu1 = "2201";
		xuhao = "20";
		add_sq(id_kongxian);
	}
	// 太乙剑
	private void diao_sq21() {
		name = "太乙剑";
		shu1 = "2202";
		xuhao = "21";
		add_sq(id_kongxian);
	}
	// 封天印
	private void diao_sq22() {
		name = "封天印";
		shu1 = "2203";
		xuhao = "22";
		add_sq(id_kongxian);
	}
	// 炼妖壶
	private void diao_sq23() {
		name = "炼妖壶";
		shu1 = "1201";
		shu2 = "1202";
		shu3 = "307";
		xuhao = "23";
		add_sq(id_kongxian);
	}
	// 昊天塔
	private void diao_sq24() {
		name = "昊天塔";
		shu1 = "1203";
		shu2 = "308";
		shu3 = "309";
		xuhao = "24";
		add_sq(id_kongxian);
	}
	// 伏羲琴
	private void diao_sq25() {
		name = "伏羲琴";
		shu1 = "1502";
		xuhao = "25";
		add_sq(id_kongxian);
	}
	// 太极图
	private void diao_sq26() {
		name = "太极图";
		shu1 = "1503";
		xuhao = "26";
		add_sq(id_kongxian);
	}
	// 混沌珠
	private void diao_sq27() {
		name = "混沌珠";
		shu1 = "1501";
		xuhao = "27";
		add_sq(id_kongxian);
	}
	// 惊魂
	private void diao_sq28() {
		name = "惊魂";
		shu1 = "803";
		shu3 = "309";
		xuhao = "28";
		add_sq(id_kongxian);
	}
	// 冷血
	private void diao_sq29() {
		name = "冷血";
		shu1 = "802";
		shu3 = "308";
		xuhao = "29";
		add_sq(id_kongxian);
	}
	// 傲天
	private void diao_sq30() {
		name = "傲天";
		shu1 = "801";
		shu3 = "307";
		xuhao = "30";
		add_sq(id_kongxian);
	}

	/*
	 * chushihua()初始化参数
	 */
	private void chushihua() {
		// pinzhi becomes "0" here; every stat routine sets it from pz before add_zb parses it.
		jiac = 1;
		id_kongxian = 0;
		name = "0";
		suoding = "0";
		pinzhi = "0";
		qianghua = "0";
		sudu = "0";
		shu1 = "0";
		shu2 = "0";
		shu3 = "0";
		shu4 = "0";
		shu5 = "0";
		shu6 = "0";
		shu7 = "0";
		shu8 = "0";
		shu9 = "0";
		shu10 = "0";
		tao = "0";
	}

	/**
	 * name is not reset here; each diao_sqN sets it.
	 */
	private void chushihua_sq() {
		xuhao_you = new int[30];
		id_kongxian = 0;
		xuhao = "0";
		shu1 = "0";
		shu2 = "0";
		shu3 = "0";
		shu1_sq = "0";
		shu2_sq = "0";
		shu3_sq = "0";
	}

	double shu_jiac = 1;// 数值倍率；
	int buwei1 = 0, shu_sc = 0;
	/**
	 * Artifact number as a string, stored in a16 by add_sq.
	 */
	String xuhao = "0";
	double jiac = 1;

	/*
	 * diao_wuqi() 武器的数值(shu1-shu5)；
	 * 品质（pz），武器类型（lei）
	 */
	public void diao_wuqi(int pz, int lei) {
		// No crit roll here: jichu uses 7, the top of baoji's 3-7 draw, so shu3 is the highest
		// crit value for that star.
		shu1 = gongji1(pz, lei);
		int jichu = idea.xing_he(pz) + 7;
		// Same packing as baoji: a jichu of 10 gives (10*4+10)*100+4 = 5004, that is, value 50
		// with type code 04.
		int bj = (jichu * 4 + 10) * 100 + 4;
		shu2 = "" + shu(2, pz);
		shu3 = "" + bj;// 暴击
		shu4 = "" + shu(2, pz);
		shu5 = "" + shu(5, pz);// 暴伤
		// Fixed weapons are stored with suoding "1"; every other routine here uses "0".
		suoding = "1";
		pinzhi = "" + pz;
		add_zb(id_kongxian);
	}

	/*
	 * diao_yifu() 衣服的数值(shu1-shu5)；品质（pz）
	 */
	public void diao_yifu(int pz) {
		// Clothing leads with qixue1 (base 300), twice qixue's base of 150.
		shu1 = qixue1(pz);
		int jichu = idea.xing_he(pz) + 7;
		int bj = (jichu * 4 + 10) * 100 + 4;
		shu2 = "" + shu(1, pz);
		shu3 = "" + shu(6, pz);
		shu4 = "" + shu(1, pz);
		shu5 = "" + shu(2, pz);
		suoding = "0";
		pinzhi = "" + pz;
		add_zb(id_kongxian);
	}

	/*
	 * diao_kuzi() 裤子的数值(shu1-shu5)；品质（pz）
	 */
	public void diao_kuzi(int pz) {
		// Trousers lead with fangyu1 (base 24), twice fangyu's base of 12.
		shu1 = fangyu1(pz);
		int jichu = idea.xing_he(pz) + 7;
		int bj = (jichu * 4 + 10) * 100 + 4;
		shu2 = "" + shu(1, pz);
		shu3 = "" + shu(6, pz);
		shu4 = "" + shu(1, pz);
		shu5 = "" + shu(2, pz);
		suoding = "0";
		pinzhi = "" + pz;
		add_zb(id_kongxian);
	}

	/*
	 * diao_jiezhi() 戒指的数值(shu1-shu5)；品质（pz）
	 */
	public void diao_jiezhi(int pz) {
		shu1 = "" + shu(2, pz);
		int jichu = idea.xing_he(pz) + 7;
		int bj = (jichu * 4 + 10) * 100 + 4;
		// As with the fixed weapon, crit uses jichu 7 rather than a roll.
		shu2 = "" + bj;// 暴击
		shu3 = "" + shu(5, pz);
		shu4 = "" + shu(2, pz);
		shu5 = "" + shu(8, pz);
		suoding = "0";
		pinzhi = "" + pz;
		add_zb(id_kongxian);
	}

	/*
	 * diao_xianglian() 项链的数值(shu1-shu5)；品质（pz）
	 */
	public void diao_xianglian(int pz) {
		shu1 = "" + shu(2, pz);
		int jichu = idea.xing_he(pz) + 7;
		int bj = (jichu * 4 + 10) * 100 + 4;
		shu2 = "" + bj;// 暴击
		shu3 = "" + shu(5, pz);
		shu4 = "" + shu(2, pz);
		shu5 = "" + shu(8, pz);
		suoding = "0";
		pinzhi = "" + pz;
		add_zb(id_kongxian);
	}

	/*
	 * diao_pu_wuqi() 武器的数值(shu1-shu5)；品质（pz）
	 */
	public void diao_pu_wuqi(int pz, int lei) {
		shu1 = gongji1(pz, lei);
		// shu2 is drawn uniformly from types 4-6 (crit, crit damage, 暴回).
		shu2 = "" + shu(sui_fanwei(new int[] { 4, 5, 6 }), pz);
		int shuzu1[] = { 1, 2, 5, 7, 8, 9 };
		int shuzu2[] = { 1, 5, 6, 7, 8, 9 };
		int sui1, sui2;
		// Redraws until the types of shu3 and shu4 differ; 2 appears only in the first list, so a
		// distinct pair always exists.
		do {
			sui1 = sui_fanwei(shuzu1);
			sui2 = sui_fanwei(shuzu2);
		} while (sui1 == sui2);
		shu3 = "" + shu(sui1, pz);
		shu4 = "" + shu(sui2, pz);
		// shu5 can be any of the nine types, so it may repeat a type already on the item.
		shu5 = ""
				+ shu(sui_fanwei(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }), pz);
		suoding = "0";
		pinzhi = "" + pz;
		add_zb(id_kongxian);
	}

	/**
	 * Uniform pick: suiji_int(0, length-1) gives an index, so {4,5,6} returns each value with
	 * chance 1/3.
	 */
	private int sui_fanwei(int a[]) {
		int a1 = suiji_int(0, a.length - 1);
		return a[a1];
	}

	// 按数值大小加权抽取
	private int sui_fanwei_sq(int a[]) {
		// Each entry is drawn with weight equal to its own value. For {1, 2, 3}: he = 6 and a1 is
		// in 1..6, so 1 comes from a1 1, 2 from 2..3 and 3 from 4..6. Zero entries are never drawn.
		int he = 0, a1 = 1;
		for (int i = 0; i < a.length; i++) {
			he += a[i];
		}
		a1 = suiji_int(1, he);
		he = 0;
		for (int i = 0; i < a.length; i++) {
			he += a[i];
			if (he >= a1) {
				return a[i];
			}
		}
		// A non-empty array with a positive total always returns in the loop. An all-zero array
		// returns a[0]; an empty one throws.
		return a[0];
	}

	/*
	 * diao_pu_yifu() 衣服的数值(shu1-shu5)；品质（pz）
	 */
	public void diao_pu_yifu(int pz) {
		shu1 = qixue1(pz);
		// For clothing, 1 appears only in shuzu1, so the redraw below also always ends.
		shu2 = "" + shu(sui_fanwei(new int[] { 3, 6, 7 }), pz);
		int shuzu1[] = { 1, 5, 7, 8, 9 };
		int shuzu2[] = { 3, 5, 7, 6, 8, 9 };
		int sui1, sui2;
		do {
			sui1 = sui_fanwei(shuzu1);
			sui2 = sui_fanwei(shuzu2);
		} while (sui1 == sui2);
		shu3 = "" + shu(sui1, pz);
		shu4 = "" + shu(sui2, pz);
		shu5 = ""
				+ shu(sui_fanwei(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }), pz);
		suoding = "0";
		pinzhi = "" + pz;
		add_zb(id_kongxian);
	}

	/*
	 * diao_pu_kuzi() 裤子的数值(shu1-shu5)；品质（pz）
	 */
	public void diao_pu_kuzi(int pz) {
		shu1 = fangyu1(pz);
		shu2 = "" + shu(sui_fanwei(new int[] { 1, 7, 6 }), pz);
		int shuzu1[] = { 3, 5, 6, 7, 8, 9 };
		int shuzu2[] = { 1, 5, 7, 8, 9 };
		int sui1, sui2;
		do {
			sui1 = sui_fanwei(shuzu1);
			sui2 = sui_fanwei(shuzu2);
		} while (sui1 == sui2);
		shu3 = "" + shu(sui1, pz);
		shu4 = "" + shu(sui2, pz);
		shu5 = ""
				+ shu(sui_fanwei(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }), pz);
		suoding = "0";
		pinzhi = "" + pz;
		add_zb(id_kongxian);
	}

	/*
	 * diao_pu_jiezhi() 戒指/项链的数值(shu1-shu5)；品质（pz）
	 */
	public void diao_pu_jiezhi(int pz) {
		// One type is drawn from each group of three, so shu1-shu3 always differ in type; shu4 and
		// shu5 may repeat one of them.
		int sui = sui_fanwei(new int[] { 1, 2, 3 });
		int sui2 = sui_fanwei(new int[] { 4, 5, 6 });
		int sui3 = sui_fanwei(new int[] { 7, 8, 9 });
		int sui4 = sui_fanwei(new int[] { 1, 2, 3, 5, 7, 8, 9 });
		shu1 = "" + shu(sui, pz);
		shu2 = "" + shu(sui2, pz);
		shu3 = "" + shu(sui3, pz);
		shu4 = "" + shu(sui4, pz);
		shu5 = ""
				+ shu(sui_fanwei(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }), pz);
		suoding = "0";
		pinzhi = "" + pz;
		add_zb(id_kongxian);
	}

	// 数值选取
	public String shu(int lei, int pz) {
		// Types outside 1-9 return "0".
		String s = "0";
		switch (lei) {
		case 1:// 气血
			s = qixue(pz);
			break;
		case 2:// 攻击
			s = gongji(pz);
			break;
		case 3:// 防御
			s = fangyu(pz);
			break;
		case 4:// 暴击
			s = "" + baoji(pz);
			break;
		case 5:// 暴伤
			s = "" + baoshang(pz);
			break;
		case 6:// 暴回
			s = "" + baohuifu(pz);
			break;
		case 7:// 金币
			s = "" + jinbi(pz);
			break;
		case 8:// 采集
			s = "" + cail(pz);
			break;
		case 9:// 掉宝
			s = "" + zbei(pz);
			break;
		}
		return s;
	}

	// 气血
	private String qixue(int pz) {
		int ci = idea.jiac_ci(pz, 0);
		// Appending "01" as text equals value*100+1; for example, 165 becomes "16501".
		String gj = jie(150, ci) + "01";
		return gj;
	}

	// 攻击
	private String gongji(int pz) {
		int ci = idea.jiac_ci(pz, 0);
		String gj = jie(15, ci) + "02";
		return gj;
	}

	// 防御
	private String fangyu(int pz) {
		int ci = idea.jiac_ci(pz, 0);
		String gj = jie(12, ci) + "03";
		return gj;
	}

	// 衣服气血
	private String qixue1(int pz) {
		int ci = idea.jiac_ci(pz, 0);
		String gj = jie(300, ci) + "01";
		return gj;
	}

	// 武器攻击
	private String gongji1(int pz, int lei) {
		// lei is the weapon form from zhi: 0 uses base 24 and 2 uses base 36; any other value
		// keeps base 30.
		int ci = idea.jiac_ci(pz, 0);
		String gj = jie(30, ci) + "02";
		if (lei == 0) {
			gj = jie(24, ci) + "02";// 匕首降低攻击
		} else if (lei == 2) {
			gj = jie(36, ci) + "02";// 杖提高攻击
		}
		return gj;
	}

	/**
	 * Grows zhi by 10% ci times and truncates each step: jie(30, 2) goes 30 to 33 to 36; a ci of 0
	 * or less returns zhi unchanged.
	 */
	private int jie(int zhi, int ci) {
		for (int i = 1; i <= ci; i++) {
			zhi = (int) (zhi * 1.1);
		}
		return zhi;
	}

	// 裤子防御
	private String fangyu1(int pz) {
		int ci = idea.jiac_ci(pz, 0);
		String gj = jie(24, ci) + "03";
		return gj;
	}

	// 暴击
	private int baoji(int pz) {
		// jichu is 3-7 plus xing_he; a jichu of 5 gives (5*4+10)*100+4 = 3004.
		int jichu = suiji_int(3, 7) + idea.xing_he(pz);
		int gj = (jichu * 4 + 10) * 100 + 4;
		return gj;
	}

	// 暴伤
	private int baoshang(int pz) {
		int jichu = suiji_int(5, 10) + idea.xing_he(pz);
		// A jichu of 7 gives 705.
		int gj = jichu * 100 + 5;
		return gj;
	}

	// 暴回
	private int baohuifu(int pz) {
		int jichu = suiji_int(5, 10) + idea.xing_he(pz);
		// A jichu of 7 gives (7+10)*100+6 = 1706.
		int gj = (jichu + 10) * 100 + 6;
		return gj;
	}

	// 金币
	private int jinbi(int pz) {
		int jichu = suiji_int(5, 10) + idea.xing_he(pz);
		// A jichu of 7 gives 807; cail and zbei use the same formula with codes 08 and 09.
		int gj = (jichu + 1) * 100 + 7;
		return gj;
	}

	// 采集
	private int cail(int pz) {
		int jichu = suiji_int(5, 10) + idea.xing_he(pz);
		int gj = (jichu + 1) * 100 + 8;
		return gj;
	}

	// 掉宝
	private int zbei(int pz) {
		int jichu = suiji_int(5, 10) + idea.xing_he(pz);
		int gj = (jichu + 1) * 100 + 9;
		return gj;
	}

	// tongqian 铜钱操作
	public void tongqian(String add) {
		// a6 of row 1 holds coins in encoded form: the value is decoded, add (which may be
		// negative) is added, and the sum is encoded again before writing. A non-numeric a6 or add
		// throws NumberFormatException.
		String tongqian = idea.query(sql, "a6", 1);
		int qian = Integer.parseInt(tongqian);
		int jia = Integer.parseInt(add);
		qian = jiemi_tq(qian) + jia;
		qian = jiami_tq(qian);
		idea.update_s(sql, "a6", "" + qian, 1);
	}

	// 铜钱解密
	private int jiemi_tq(int cun) {
		// Inverse of jiami_tq: a stored 5594 gives (5594-5394)/2 = 100.
		int a = cun - 5394;
		return a / 2;
	}

	// 铜钱加密
	private int jiami_tq(int zhen) {
		// 150 is stored as 150*2+5394 = 5694.
		int a = zhen * 2 + 5394;
		return a;
	}

	/*
	 * add_zb() 添加数据
	 */
	public void add_zb(int id) {
		// An id of 0 or less writes nothing and leaves name, xingji and chushou out of zb_xinxi.
		if (id>0) {
			int pz_diao = Integer.parseInt(pinzhi);
			zb_xinxi.put("name", name);// 名字
			zb_xinxi.put("xingji", pz_diao);// 品质星级
			zb_xinxi.put("chushou", 0);
			boolean shi = true;
			// a12 of row 1 is the lowest star that is kept; with an a12 of 3, a 2-star item is not
			// written and chushou becomes 1.
			int shi_pz = idea.query_int(sql, "a12", 1);// 出售过滤的品质等级
			if (shi_pz > pz_diao) {
				shi = false;
			}
			if (shi) {
				ContentValues values = new ContentValues();
				values.clear();
				values.put("a1", name);// 名字
				values.put("a2", pinzhi);// 星级
				values.put("a3", qianghua);// 强化等级
				values.put("a4", suoding);// 锁定
				values.put("a5", sudu);// 速度
				values.put("a6", shu1);// 词条
				values.put("a7", shu2);
				values.put("a8", shu3);
				values.put("a9", shu4);
				values.put("a10", shu5);
				// Only a1-a10 are written; shu6-shu10 and tao are not stored here.
				db_gong.update("tb_biao", values, "_id=" + id, null);
			} else {
				zb_xinxi.put("chushou", 1);
			}	
		}
	}

	/**
	 * Rerolls only the last stat of row id at star xj, choosing from all nine types, and writes it
	 * to a10 through idea.
	 */
	public void diao_xin_a10(DbHelper sql, int xj, int id) {
		shu5 = ""
				+ shu(sui_fanwei(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }), xj);// 洗出最后一个词条;
		idea.update_s(sql, "a10", shu5, id);
	}

	// 神器
	public void add_sq(int id) {
		// Needs id>0 as add_zb does; a12 of the artifact row is set to "0".
		if (id>0) {
			ContentValues values = new ContentValues();
			values.clear();
			values.put("a11", name);// 名字
			values.put("a12", "0");
			values.put("a13", shu1);// 属性
			values.put("a14", shu2);
			values.put("a15", shu3);
			values.put("a16", xuhao);
			db_gong.update("tb_biao", values, "_id=" + id, null);
		}
	}

	// 已占用位置的数量；
	private int count(DbHelper sql, int a, int b) {
		// Counts the rows in a..b whose a1 is not "0"; the callers pass one 30-row category block.
		int result = 0;
		db_gong = sql.getWritableDatabase(key);
		Cursor c = db_gong.query("tb_biao", new String[] { "_id", "a1" },
				"_id>=" + a + " and _id<=" + b, null, null, null, "_id asc");
		while (c.moveToNext()) {
			if (!c.getString(1).equals("0")) {
				result++;
			}
		}
		c.close();
		return result;
	}

	// 检查唯一的序列号；
	public boolean xuhao_you(DbHelper sql, int a) {
		// Returns false if a is already owned. Otherwise it makes a the next artifact: if a was
		// queued in a29, the old a28 takes its place, then a28 becomes a. For example, a28 5, a29
		// 12 and a of 12 give a28 12 and a29 5.
		boolean z = true;
		db_gong = sql.getWritableDatabase(key);
		count1(sql, 21, 50);// 有啥序号记在xuhao_you
		for (int i = 0; i < 30; i++) {
			xuhao_man[i] = i + 1;
		}
		for (int i = 0; i < 30; i++) {// 已经拥有则返回
			if (a == xuhao_you[i]) {
				z = false;
				return z;
			}
		}
		int xx1 = idea.query_int(sql, "a28", 1);
		int xx2 = idea.query_int(sql, "a29", 1);
		if (xx2 == a) {
			idea.update_s(sql, "a29", "" + xx1, 1);
		}
		idea.update_s(sql, "a28", "" + a, 1);
		return z;
	}

	// 分析序号；
	public void xuhao_id(DbHelper sql) {
		// Rebuilds the owned and unowned lists, promotes a29 to a28, then queues a new a29.
		db_gong = sql.getWritableDatabase(key);
		count1(sql, 21, 50);// 有啥序号记在xuhao_you
		for (int i = 0; i < 30; i++) {
			xuhao_man[i] = i + 1;
		}
		int geshu = 0, xx = 0, xx2 = 0;
		for (int i = 0; i < 30; i++) {// 有的序号=0
			xx = xuhao_you[i];
			if (xx != 0) {
				geshu++;
				// Each a16 must be distinct and in 1-30; a value outside that range throws here,
				// and a duplicate raises geshu without clearing another slot, leaving xuhao_ke too
				// short for the copy below.
				xuhao_man[xx - 1] = 0;
			}
		}
		int j = 0;
		xuhao_ke = new int[30 - geshu];
		for (int i = 0; i < 30; i++) {
			if (xuhao_man[i] != 0) {
				xuhao_ke[j] = xuhao_man[i];
				j++;
			}
		}
		// The queued a29 becomes the current a28.
		xx2 = idea.query_int(sql, "a29", 1);// 查询下一个序号
		idea.update_s(sql, "a28", "" + xx2, 1);
		if (geshu < 29) {
			// sui_fanwei_sq favours higher numbers (30 is 30 times as likely as 1); the redraw
			// rejects the new a28 and, while fewer than 10 are owned, the numbers 1-3.
			xx = sui_fanwei_sq(xuhao_ke);
			if (xx == xx2 || (xx <= 3 && geshu < 10)) {
				do {
					xx = sui_fanwei_sq(xuhao_ke);
				} while (xx == xx2 || (xx <= 3 && geshu < 10));
			}
			idea.update_s(sql, "a29", "" + xx, 1);
		} else if (geshu == 29) {
			idea.update_s(sql, "a29", "0", 1);
		} else {
			// With all 30 owned nothing remains to drop, so a28 is cleared.
			idea.update_s(sql, "a28", "0", 1);
		}
	}
	//初始化序号信息；
	public void xuhao_fenj(DbHelper sql) {
		// Resets all three lists, recounts the owned artifacts and repairs a28/a29 where they are
		// 0; when both are set it changes nothing.
		xuhao_you = new int[30];
		xuhao_ke = new int[30];
		xuhao_man = new int[30];
		db_gong = sql.getWritableDatabase(key);
		count1(sql, 21, 50);// 有啥序号记在xuhao_you
		for (int i = 0; i < 30; i++) {
			xuhao_man[i] = i + 1;
		}
		int geshu = 0, xx = 0, xx2 = 0;
		for (int i = 0; i < 30; i++) {// 有的序号=0
			xx = xuhao_you[i];
			if (xx != 0) {
				geshu++;
				xuhao_man[xx - 1] = 0;
			}
		}
		int j = 0;
		xuhao_ke = new int[30 - geshu];
		for (int i = 0; i < 30; i++) {
			if (xuhao_man[i] != 0) {
				xuhao_ke[j] = xuhao_man[i];
				j++;
			}
		}
		xx = idea.query_int(sql, "a29", 1);
		xx2 = idea.query_int(sql, "a28", 1);
		// If only a29 is missing and fewer than 29 are owned, it is redrawn from unowned numbers
		// other than a28.
		if (xx == 0 && xx2 != 0 && geshu < 29) {
			xx = sui_fanwei_sq(xuhao_ke);
			if (xx == xx2) {
				do {
					xx = sui_fanwei_sq(xuhao_ke);
				} while (xx == xx2);
			}
			idea.update_s(sql, "a29", "" + xx, 1);
		} else if (xx == 0 && xx2 == 0) {
			// Drawing from xuhao_man gives the same result as xuhao_ke because owned numbers are 0
			// there, and zero weights are never drawn.
			xx = sui_fanwei_sq(xuhao_man);
			xx2 = sui_fanwei_sq(xuhao_man);
			// With 28 or fewer owned, two distinct numbers are queued; with 29 owned only one
			// remains, so a29 gets 0.
			if (geshu <= 28) {
				if (xx == xx2) {
					do {
						xx2 = sui_fanwei_sq(xuhao_man);
						xx = sui_fanwei_sq(xuhao_man);
					} while (xx == xx2);
				}
				idea.update_s(sql, "a28", "" + xx2, 1);// 高
				idea.update_s(sql, "a29", "" + xx, 1);// 低
			} else {
				idea.update_s(sql, "a28", "" + xx2, 1);// 高
				idea.update_s(sql, "a29", "0", 1);// 低
			}
		}
	}

	/**
	 * Picks two distinct numbers above 3 from all 30, weighted by value, for a28 and a29 without
	 * checking ownership; it uses the constructor's sql.
	 */
	public void xuhao_chushi() {
		for (int i = 0; i < 30; i++) {
			xuhao_man[i] = i + 1;
		}
		int xx = sui_fanwei_sq(xuhao_man);
		int xx2 = sui_fanwei_sq(xuhao_man);
		if (xx == xx2 || xx <= 3 || xx2 <= 3) {
			do {
				xx2 = sui_fanwei_sq(xuhao_man);
				xx = sui_fanwei_sq(xuhao_man);
			} while (xx == xx2 || xx <= 3 || xx2 <= 3);
		}
		idea.update_s(sql, "a28", "" + xx2, 1);// 高
		idea.update_s(sql, "a29", "" + xx, 1);// 低
	}

	// 检查唯一的序列号；
	public Boolean count_you(DbHelper sql, int xu) {
		// Returns false when any occupied artifact slot (a11 not "0") holds number xu in a16; a
		// non-numeric a16 there throws.
		db_gong = sql.getWritableDatabase(key);
		Cursor c = db_gong.query("tb_biao", new String[] { "_id", "a11", "a16" },
				"_id>=21 and _id<=50", null, null, null, "_id asc");
		while (c.moveToNext()) {
			if (!c.getString(1).equals("0")) {
				if (xu == Integer.parseInt(c.getString(2))) {
					c.close();
					return false;
				}
			}
		}
		c.close();
		return true;
	}

	/**
	 * Like count but keyed on a11; it also stores each occupied slot's a16 into xuhao_you from
	 * index 0.
	 */
	private int count1(DbHelper sql, int a, int b) {
		int result = 0;
		int i = 0;
		db_gong = sql.getWritableDatabase(key);
		Cursor c = db_gong.query("tb_biao", new String[] { "_id", "a11", "a16" },
				"_id>=" + a + " and _id<=" + b, null, null, null, "_id asc");
		while (c.moveToNext()) {
			if (!c.getString(1).equals("0")) {// 有啥序号记在xuhao_you
				xuhao_you[i] = Integer.parseInt(c.getString(2));
				i++;
				result++;
			}
		}
		c.close();
		return result;
	}

	/**
	 * Counts the occupied artifact slots without touching xuhao_you.
	 */
	public int count_1(DbHelper sql, int a, int b) {
		int result = 0;
		db_gong = sql.getWritableDatabase(key);
		Cursor c = db_gong.query("tb_biao", new String[] { "_id", "a11" },
				"_id>=" + a + " and _id<=" + b, null, null, null, "_id asc");
		while (c.moveToNext()) {
			if (!c.getString(1).equals("0")) {
				result++;
			}
		}
		c.close();
		return result;
	}

	// 返回空闲的id
	private int cha_id(DbHelper sql, int a, int b) {
		// result counts the rows visited up to and including the first with a1 "0", so result + a
		// - 1 is that row's id when the ids are contiguous.
		int result = 0;
		db_gong = sql.getWritableDatabase(key);
		Cursor c = db_gong.query("tb_biao", new String[] { "_id", "a1" },
				"_id>=" + a + " and _id<=" + b, null, null, null, "_id asc");
		while (c.moveToNext()) {
			result++;
			if (c.getString(1).equals("0")) {
				break;
			}
		}
		c.close();
		return result + a - 1;
	}

	// 返回空闲的id
	private int cha_id1(DbHelper sql, int a, int b) {
		// Same search as cha_id, but a free artifact slot is one whose a11 is "0".
		int result = 0;
		db_gong = sql.getWritableDatabase(key);
		Cursor c = db_gong.query("tb_biao", new String[] { "_id", "a11" },
				"_id>=" + a + " and _id<=" + b, null, null, null, "_id asc");
		while (c.moveToNext()) {
			result++;
			if (c.getString(1).equals("0")) {
				break;
			}
		}
		c.close();
		return result + a - 1;
	}

	/*
	 * suiji() 产生随机数
	 */
	int count = 1;

	/**
	 * Returns an int in [min, max]: with cc 5, suiji_int(0, 2) scales into [5, 8), truncates to
	 * 5-7 and subtracts 5. The offset cancels out and keeps the truncated value non-negative for
	 * min down to -5, so the cast rounds down.
	 */
	public int suiji_int(int min, int max) {
		int cc = 8;
		count++;
		if (count % 2 == 0) {
			cc = 5;
		}
		min += cc;
		max += cc;
		int b = max - min + 1;
		int bao_p1 = (int) (Math.random() * b + min);
		return bao_p1 - cc;
	}

	/**
	 * Returns a double in [min, max); the cc shift cancels as in suiji_int, and both methods share
	 * count, so their calls alternate the offset.
	 */
	public double suiji_double(Double min, Double max) {
		int cc = 8;
		count++;
		if (count % 2 == 0) {
			cc = 5;
		}
		min += cc;
		max += cc;
		double b = max - min;
		double bao_p1 = Math.random() * b + min;
		return bao_p1 - cc;
	}


}
