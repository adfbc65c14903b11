/*
 * Shared helpers for the game: column access by _id to the encrypted table tb_biao, seeding rows
 * for a new character, arithmetic on non-negative decimal digit strings, compact number display,
 * progress ratios, series sums and calendar conversion of epoch seconds to UTC+8. Each database
 * method fetches a handle through sql.getWritableDatabase(key), keeps it in a field and does not
 * close it. Digit strings carry no sign and sit in fixed-size arrays, so each big-number method
 * accepts a bounded digit count. cheng works in fixed point scaled by 100, and jieX and jiac_he
 * follow that scale.
 */
package com.example.wujinzhilv2;

import android.content.ContentValues;
import android.database.Cursor;

import java.math.BigDecimal;

import net.sqlcipher.database.SQLiteDatabase;

public class Idea {
	public SQLiteDatabase db_gong;
	public SQLiteDatabase db_sql;
	public static final String key="wushkciakzxhj";


	public Idea(){
    	
    }
	
	//加法
	public int add(int a,int b){
		int c;
		c=a+b;
		return c;
	}
	
	//数据库查询
	public String query(DbHelper sql,String sh,int _Id){
		// Stays empty when no row has the given _id; if several rows matched, the last one read
		// would win.
		String c="";
		db_gong=sql.getWritableDatabase(key);
		String[] columns = { sh };
		Cursor cursor = db_gong.query("tb_biao", columns,"_id="+_Id, null, null, null,null);
	    int a1 = cursor.getColumnIndex(sh);
	    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
	         c=cursor.getString(a1);
	     }
	     cursor.close();
	     return c;
	}
	
	//数据库查询
	public int query_int(DbHelper sql,String sh,int _Id){
		String c="";
		db_gong=sql.getWritableDatabase(key);
		String[] columns = { sh };
		Cursor cursor = db_gong.query("tb_biao", columns,"_id="+_Id, null, null, null,null);
	    int a1 = cursor.getColumnIndex(sh);
	    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
	         c=cursor.getString(a1);
	     }
	     cursor.close();
	     // When no row matches, c is still empty and parseInt throws NumberFormatException;
	     // non-numeric column text does the same.
	     return Integer.parseInt(c);
	}
	
	//数据表更新
	public void update_s(DbHelper sql,String sh,String zhi, int _Id){
		db_gong=sql.getWritableDatabase(key);
    	ContentValues cv=new ContentValues();
		cv.clear();
		cv.put(sh, zhi);
		db_gong.update("tb_biao", cv, "_id="+_Id, null);
	}

	
	/**
	 * Appends 20 rows in a fixed order: the character row holding name and gu, a second row of
	 * starting values, then 18 rows of zeros.
	 */
	public void data_start(DbHelper sql,String name,String gu){		//新建角色寄存器
		db_sql=sql.getWritableDatabase(key);
		ContentValues cv=new ContentValues();
		int a1,a2,a3,b1,b2,c1,c2;
		a1=suiji_int(1,26); //生成1-26个字母代码
		a2=suiji_int(1,26);
		a3=suiji_int(1,26);
		b1=suiji_int(100,999);
		b2=suiji_int(100,999);
		// c1 packs three 1–26 codes into two-digit fields and c2 packs two three-digit numbers: 3,
		// 12, 7 give 31207, and 123, 456 give 123456.
		c1=a1*10000+a2*100+a3;
		c2=b1*1000+b2;
		cv.clear();
		cv.put("a1", name);						//名字
		cv.put("a2", "1");						//体质
		cv.put("a3", "0");						//力量
		cv.put("a4", "3");						//智力
		cv.put("a5", "0");						//经验
		cv.put("a6", "0");						//经验上限
		cv.put("a7", "20");						//可分属性点
		cv.put("a8", "1");						//宠物等级
		cv.put("a9", "1");						//宠物女王等级
		cv.put("a10", "0");						//转生次数
		cv.put("a11", gu);						//机器码
		cv.put("a12", "0");
		cv.put("a13", "4");						//金币抽之榜
		cv.put("a14", "4");						//魔晶抽之榜
		cv.put("a15", "0");
		cv.put("a16", "4");
		cv.put("a17", "0");
		cv.put("a18", "4");
		cv.put("a19", "0");
		cv.put("a20",c1+"");	//功能代码，表明游戏功能开启
		cv.put("a21",c2+"");	//验证码，验证手机输入是否正确
		cv.put("a22","0");
		cv.put("a23","0");
		cv.put("a24","0");
		cv.put("a25","0");
		cv.put("a26","1");
		cv.put("a27","7200000");				//挂机时间上限
		cv.put("a28","0");
		cv.put("a29","0");
		cv.put("a30","0");
		db_sql.insert("tb_biao", "_id", cv);
		
		cv.clear();									//清空表
		cv.put("a1","無悔");							//公会名字
		cv.put("a2","0");							//公会操作等级
		cv.put("a3","0");							//是否为空
		cv.put("a4","0");							//提示信息
		cv.put("a5","200");							//挑战MaxHP
		cv.put("a6","1000");							//挑战MaxMP
		cv.put("a7","100");							//挑战MaxMDef
		cv.put("a8","100");							//挑战MaxPDef
		cv.put("a9","0");							//挑战MP回复量
		cv.put("a10","150");						//挑战HP回复量
		cv.put("a11","0");							//挑战物理无视量
		cv.put("a12","100");						//挑战力量
		cv.put("a13","100");						//挑战敏捷
		cv.put("a14","100");						//挑战智力
		cv.put("a15","0");
		cv.put("a16","0");
		cv.put("a17","0");
		cv.put("a18","0");
		cv.put("a19","0");
		cv.put("a20","0");
		cv.put("a21","0");							//结婚 拜跪提醒
		cv.put("a22","0");							//秒签到数量：0 普通宝宝
		cv.put("a23","0");	
		cv.put("a24","0");							//进入挑战副本的许可证
		cv.put("a25","0");
		cv.put("a26","0");							//挑战系数
		cv.put("a27","0");
		cv.put("a28","0");
		cv.put("a29","0");
		cv.put("a30","0");
		db_sql.insert("tb_biao", "_id", cv);
		
		cv.clear();
		cv.put("a1","0");
		cv.put("a2","0");
		cv.put("a3","0");
		cv.put("a4","0");
		cv.put("a5","0");
		cv.put("a6","0");
		cv.put("a7","0");
		cv.put("a8","0");
		cv.put("a9","0");
		cv.put("a10","0");		//金币
		cv.put("a11","0");		//晶石
		cv.put("a12","0");		//转生挑战等级
		cv.put("a13","0");		//挑战集合势力等级hn_bei
		cv.put("a14","0");//装备强化 御刃等级
		cv.put("a15","0");//装备强化 御刃等级hn_bei
		cv.put("a16","0");//ma2
		cv.put("a17","0");
		cv.put("a18","0");//每日签到次数
		cv.put("a19","0");//抽ccm总数
		cv.put("a20","0");//2：此物品已被加入合成
		cv.put("a21","0");//签到路线编码
		cv.put("a22","0");
		cv.put("a23","0");
		cv.put("a24","0");
		cv.put("a25","0");
		cv.put("a26","0");
		cv.put("a27","0");
		cv.put("a28","0");
		cv.put("a29","0");
		cv.put("a30","0");
		for(int ab=3;ab<=20;ab++){
			db_sql.insert("tb_biao", "_id", cv);
		}
	}
	
	
	/**
	 * Appends 200 identical rows with every column from a1 to a30 set to "0".
	 */
	public void data_start_zb(DbHelper sql){		//新建角色寄存器
		db_sql=sql.getWritableDatabase(key);
		ContentValues cv=new ContentValues();
		cv.clear();
		cv.put("a1","0");							//公会名字
		cv.put("a2","0");							//公会操作等级
		cv.put("a3","0");							//是否为空
		cv.put("a4","0");							//提示信息
		cv.put("a5","0");							//挑战MaxHP
		cv.put("a6","0");							//挑战MaxMP
		cv.put("a7","0");							//挑战MaxMDef
		cv.put("a8","0");							//挑战MaxPDef
		cv.put("a9","0");							//挑战MP回复量
		cv.put("a10","0");							//挑战HP回复量
		cv.put("a11","0");							//挑战物理无视量
		cv.put("a12","0");							//挑战力量
		cv.put("a13","0");							//挑战敏捷
		cv.put("a14","0");							//挑战智力
		cv.put("a15","0");
		cv.put("a16","0");
		cv.put("a17","0");
		cv.put("a18","0");
		cv.put("a19","0");
		cv.put("a20","0");
		cv.put("a21","0");							//结婚
		cv.put("a22","0");							//秒签到数量：0 普通宝宝
		cv.put("a23","0");	
		cv.put("a24","0");
		cv.put("a25","0");
		cv.put("a26","0");
		cv.put("a27","0");
		cv.put("a28","0");
		cv.put("a29","0");							//提示-公会
		cv.put("a30","0");							//提示-签到
		for(int ab=1;ab<=200;ab++){
			db_sql.insert("tb_biao", "_id", cv);
		}
	}
	
	
	
	/**
	 * Turns zong/mx into a 0–10000 value via chu, clamps it at both ends, and raises a zero result
	 * to 1 whenever zong is not "0". "50" over "200" gives 0.25 and so 2500; if mx has four or
	 * more digits more than zong, chu returns 0 and the result is 1.
	 */
	public int jd(String zong,String mx){
		int a1=0;
		double a2=chu(zong,mx);
		a1=(int) (a2*10000);
		if(a1<0){a1=0;}
		if(a1>10000){a1=10000;}
		if(a1==0&&!zong.equals("0")){a1=1;}
		return a1;
	}
	
	/**
	 * Returns 10000 minus the clamped value, without jd's minimum-of-1 rule; "50" over "200" gives
	 * 7500.
	 */
	public int jd_di(String zong,String mx){
		int a0,a1=0;
		double a2=chu(zong,mx);
		a1=(int) (a2*10000);
		if(a1<0){a1=0;}
		if(a1>10000){a1=10000;}
		a0=10000-a1;
		return a0;
	}
	
	public int suiji_int(int a,int b){//随机生成一个在a--b之间的整数
		int bao_p1;
		// Math.random() lies in [0,1), so scaling by b−a+1 and truncating covers a to b inclusive;
		// for 1 and 26 the value lies in [1,27) and becomes 1..26.
		double a1=Math.random()*(b-a+1)+a;
		bao_p1=(int) a1;

		return bao_p1;
	}
	
	public double suiji_double(Double a,Double b){//随机生成一个在a--b之间的小数
		return Math.random()*(b-a)+a;
	}
	
	public double double_1w(double a){
		return new BigDecimal(a).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	/**
	 * Digits are stored least significant first and summed column by column with carry. The loop
	 * runs one column past the longer operand to catch the last carry, so each operand may have at
	 * most 99 digits. "95" plus "7" gives columns 2, 0, 1 and returns "102".
	 */
	public String add(String a,String b){
		int i,j,a_long,b_long,c_long,jin,he;		//计数器
		int shuzu1[]=new int[100];			//加数1
		int shuzu2[]=new int[100];			//加数2
		int shuzu3[]=new int[100];			//加数结果
		a_long=a.length();
		b_long=b.length();
		c_long=a_long>b_long?a_long:b_long;
		String jieguo="";
        for(i=0;i<a_long;i++){
        	shuzu1[i]=Integer.parseInt(a.substring(a_long-1-i,a_long-i));
        }
        for(j=0;j<b_long;j++){
           	shuzu2[j]=Integer.parseInt(b.substring(b_long-1-j,b_long-j));
        }
        jin=0;
        for(j=0;j<c_long+1;j++){
        	he=shuzu1[j]+shuzu2[j]+jin;
        	jin=he/10;
        	shuzu3[j]=he%10;
        }
        for(j=c_long;j>=0;j--){
        	// Only the extra carry column is dropped when it is zero; leading zeros already in the
        	// inputs stay.
        	if(j==c_long&&shuzu3[c_long]==0){
        		
        	}else{
        		jieguo=jieguo+shuzu3[j];
        	}
        }
		return jieguo;
	}

	/**
	 * Subtracts with borrow; if daxiao finds a smaller than b, it returns "0" instead of a
	 * negative value.
	 */
	public String jian(String a,String b){
		int i,j,a_long,b_long,c_long,jie,he;		//计数器
		int shuzu1[]=new int[100];			//被减数
		int shuzu2[]=new int[100];			//减数
		int shuzu3[]=new int[100];			//差
		if(daxiao(a,b)){
			a_long=a.length();
			b_long=b.length();
			c_long=a_long>b_long?a_long:b_long;
			String jieguo="";
			for(i=0;i<a_long;i++){
				shuzu1[i]=Integer.parseInt(a.substring(a_long-1-i,a_long-i));
			}
			for(j=0;j<b_long;j++){
				shuzu2[j]=Integer.parseInt(b.substring(b_long-1-j,b_long-j));
	        }
	        jie=0;
	        for(j=0;j<c_long;j++){
	        	// A borrow is needed when the current digit minus the previous borrow is below the
	        	// subtrahend digit; "100" minus "1" gives columns 9, 9, 0 and then "99".
	        	if(shuzu1[j]-jie<shuzu2[j]){
	        		he=shuzu1[j]+10-shuzu2[j]-jie;
	        		jie=1;
	        	}else{
	        		he=shuzu1[j]-shuzu2[j]-jie;
	        		jie=0;
	        	}
	        	shuzu3[j]=he;
	        }
	        boolean h=true;
	        for(j=c_long-1;j>=0;j--){
	        	// h stays true while only leading zeros have been seen, so they are skipped; an
	        	// all-zero difference gives an empty string, which becomes "0" below.
	        	if(h&&shuzu3[j]==0){
	        		
	        	}else{
	        		h=false;
	        		jieguo=jieguo+shuzu3[j];
	        	}
	        }
	        if(jieguo.length()==0){jieguo="0";}
			return jieguo;
	    }
		return "0";
	}
	
	//1,2,3,4,5,6,7,8,9,10...n
	public int sum_djijiac(int a){
		int z,y;
		int jie=0;
		// Returns the sum of ceil(k/5) for k = 1..a: z full blocks of five add 5 times 1..z, and
		// the partial block adds y copies of z+1. For a = 7, z = 1 and y = 2, so 5 + 4 = 9; a = 0
		// gives 0.
		z=(a-1)/5;
		y=a%5;
		if((y==0)&&(a>=5)){y=5;}
		jie=sum(0,z)*5+(z+1)*y;
		return jie;
	}
	
	public int sum(int a, int b){
		int he;
		int c=b-a+1;
		// Arithmetic series a..b computed as (a+b)·count/2 through a double; sum(1,4) = 0.5·5·4 =
		// 10.
		he=(int) (0.5*(a+b)*c);
		return he;
	}
	
	public int sum10(int a){
		int suma=0;
		// Adds five triangular numbers, sum(1,a) through sum(1,a+4); a = 1 gives 1+3+6+10+15 = 35.
		for(int i=1;i<=5;i++){suma=suma+sum(1,a+i-1);}
		return suma;
	}
	
	public int jh_bei(int a){ 
		int zhengbai,yu,jieguo;
		zhengbai=(a-1)/100;	
		yu=a%100;
		if((yu==0)&&(a>=100)){yu=100;}
		// Same block scheme as sum_djijiac with blocks of 100 plus a base of 100: a = 150 gives
		// 1·100 + 100 + 2·50 = 300.
		jieguo=sum(0,zhengbai)*100+100+(zhengbai+1)*yu;
		return jieguo;
	}
	
	/**
	 * Row j holds a times digit j of b, shifted by j. Columns 0–49 are summed with carry, and the
	 * output starts at column 2, so the product is divided by 100 and truncated. "250" times "300"
	 * is 75000 and returns "750", which makes "100" act as one. The product must fit in 50 digits.
	 */
	public String cheng(String a,String b){
		int i,j,a_long,b_long,jin,he;		//计数器
		int shuzu1[]=new int[100];			//乘数1
		int shuzu2[]=new int[50];			//乘数2
		int shuzu3[][]=new int[60][110];			//乘数竖式1
		int shuzu_j[]=new int[110];		//乘数竖式2
		a_long=a.length();
		b_long=b.length();
		String jieguo="";
        for(i=0;i<a_long;i++){
        	shuzu1[i]=Integer.parseInt(a.substring(a_long-1-i,a_long-i));
        }
        for(j=0;j<b_long;j++){
           	shuzu2[j]=Integer.parseInt(b.substring(b_long-1-j,b_long-j));
        }
        for(j=0;j<b_long;j++){
        	jin=0;
        	// i runs one past a's length so that each row's final carry lands in its own column.
        	for(i=0;i<a_long+1;i++){
        		he=shuzu1[i]*shuzu2[j]+jin;
        		jin=he/10;
        		shuzu3[j][i+j]=he%10;
        	}
        }
        jin=0;
        for(j=0;j<50;j++){
        	he=0;
        	for(i=0;i<50;i++){
        		he=he+shuzu3[i][j];
        	}
        	he=he+jin;
        	jin=he/10;
        	shuzu_j[j]=he%10;
        }
        boolean h=true;
        for(j=49;j>=2;j--){
        	if(h&&shuzu_j[j]==0){
        		
        	}else{
        		h=false;
        		jieguo=jieguo+shuzu_j[j];
        	}
        }
        if(jieguo.length()==0){jieguo="0";}
		return jieguo;
	}
	
	/**
	 * Builds (Str^(a/100))^100 through two rounds of tenth powers, (Str^b2)^10 and Str^b3, then
	 * multiplies the three with cheng. A zero part uses "100", cheng's one, so exponent 0 returns
	 * "100". Because each cheng divides by 100, "110" with exponent 2 gives "121", that is 1.1² =
	 * 1.21, truncated at every step.
	 */
	public String jieX(String Str,int a){	//大数乘方 a:指数，Str:底数
		int b1,b2,b3;
		String Str1,Str2,Str3,Str4,Str5;
		b1=a/100;
		b2=(a%100)/10;
		b3=a%10;
		if(b1>0){
			Str1=Str;
			for(int i=1;i<b1;i++){
				Str1=cheng(Str1,Str);
			}
			Str2=Str1;
			for(int i=1;i<10;i++){
				Str2=cheng(Str2,Str1);
			}
			Str4=Str2;
			for(int i=1;i<10;i++){
				Str4=cheng(Str4,Str2);
			}
		}else{
			Str4="100";
		}
		if(b2>0){
			Str1=Str;
			for(int i=1;i<b2;i++){
				Str1=cheng(Str1,Str);
			}
			if(b2>0){
				Str2=Str1;
				for(int i=1;i<10;i++){
					Str2=cheng(Str2,Str1);
				}
				Str3=Str2;
			}else{
				Str3="100";
			}
		}else{
			Str3="100";
		}
		if(b3>0){
			Str5=Str;
			for(int i=1;i<b3;i++){
				Str5=cheng(Str5,Str);
			}
		}else{
			Str5="100";
		}
		Str1=cheng(Str4,Str3);
		Str1=cheng(Str1,Str5);
		return Str1;
	}
	
	/**
	 * Defined only for a = 1 to 10; any other value returns 0.
	 */
	public int xing_he(int a){
		int he=0;
		switch(a){
		case 1:he=0;break;
		case 2:he=4;break;
		case 3:he=9;break;
		case 4:he=15;break;
		case 5:he=22;break;
		case 6:he=30;break;
		case 7:he=39;break;
		case 8:he=49;break;
		case 9:he=60;break;
		case 10:he=72;break;
		}
		return he;
	}
	
	public String jiac_he(int xing,int qh){
		int he;
		he=xing_he(xing)+qh;
		
		// Keeps 1.1 raised to he, times 100 and truncated, in cheng's fixed-point form: xing 2 and
		// qh 1 give 1.1⁵ ≈ 1.61051, so "161".
		double a2=Math.pow(1.1, he);
		String jiac=(int)(a2*100)+"";
		return jiac;
	}
	
	public int jiac_ci(int xing,int qh){
		int he;
		he=xing_he(xing)+qh;

		return he;
	}
	
	/**
	 * Keeps the leading 1–4 digits, one more digit after a point, and suffix a1[c2] for the count
	 * of four-digit groups. "123456" has c2 = 2 and b2 = 2, giving 12.3 followed by a1[2]; under
	 * five digits the string comes back unchanged.
	 */
	public String xianshi(String a){
		int a2,b2,c2;
		String b;
		String[] a1={"","","万","亿","亿万","亿亿","aa","bb","cc","dd","ee","ff","gg","hh","ii","jj","kk","ll"};//数值后缀
		a2=a.length();
		c2=(a2-1)/4+1;	//后缀下标
		b2=a2%4;
		if(b2==0){b2=4;}
		if(a2>=5){
			int aa=Integer.parseInt(a.substring(0,b2));//大部分
		    String xiaoshu=a.substring(b2,b2+1);	//追加小数点
		    b=aa+"."+xiaoshu+a1[c2];
		}else{
			b=a;
		}
		return b;
	}
	

	
	/**
	 * Same scheme with groups of three: "1234567" has c2 = 3 and b2 = 1 and gives "1.2M".
	 */
	public String xianshi123(String a){
		int a2,b2,c2;
		String b;
		String[] a1={"","","K","M","G","T","aa","bb","cc","dd","ee","ff","gg","hh","ii","jj","kk","ll","mm","nn","oo","pp"};//数值后缀
		a2=a.length();
		c2=(a2-1)/3+1;	//后缀下标
		b2=a2%3;
		if(b2==0){b2=3;}
		if(a2>=4){
			int zhengshu=Integer.parseInt(a.substring(0,b2));	//整数部分
			int xiaoshu=Integer.parseInt(a.substring(b2,b2+1));	//算出后一个  小数部分
			b=zhengshu+"."+xiaoshu+a1[c2];
		}else{
			b=a;
		}
		return b;
	}
	
	/**
	 * Uses leading digits only: b contributes at most 4 and a the same number shifted by the
	 * length difference, which keeps the scale. For "123456" over "7890123", 123/7890 ≈ 0.0156
	 * rounds to 0.016. When b has four or more digits more than a, zhi stays 0.
	 */
	public double chu(String a,String b){
		int i,j,k,a_long,b_long,chaju;
		double zhi=0;
		double a_tou,b_tou;
		k=4;//隔开4位
		a_long=a.length();
		b_long=b.length();
		chaju=b_long-a_long;
		if(chaju<k){
			i=k-chaju;
			j=k;
			if(i>a_long){i=a_long;}
			if(j>b_long){j=b_long;}
			a_tou=Double.parseDouble(a.substring(0,i));
			b_tou=Double.parseDouble(b.substring(0,j));
			zhi=a_tou/b_tou;
		}
		zhi=double_3w(zhi);
		return zhi;
	}
	
	public double double_3w(double a){
		return new BigDecimal(a).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	//true:a0大于等于b0，false:a0小于b0
	public boolean daxiao(String a0,String b0){
		// A longer string counts as larger. Equal lengths are compared from the left, and setting
		// j to b_long ends the loop at the first difference. Equal strings return true, and each
		// string may hold at most 50 digits.
		int i,j,a_long,b_long,box_int[]=new int[50],box_int1[]=new int[50];		//计数器
		boolean jieguo=true;
		a_long=a0.length();
		b_long=b0.length();
		for(i=0;i<50;i++){box_int[i]=0;}
		for(i=0;i<50;i++){box_int1[i]=0;}
        for(i=0;i<a_long;i++){
        	box_int[i]=Integer.parseInt(a0.substring(i,i+1));
        }
        for(j=0;j<b_long;j++){
        	box_int1[j]=Integer.parseInt(b0.substring(j,j+1));
        }
        if(a_long>b_long){
        	jieguo=true;  
        }else if(a_long==b_long){
        	for(j=0;j<b_long;j++){
        		if(box_int[j]>box_int1[j]){
        			jieguo=true;j=b_long;
        		}else if(box_int[j]<box_int1[j]){
        			jieguo=false;j=b_long;  			
        		}
        	}
        }else{		//a_long<b_long
        	jieguo=false;
        }
		return jieguo;
	}
	
	
	
	/**
	 * Dates are yyyymmdd integers. A difference of 1 covers days within a month. Otherwise b must
	 * be the 1st and a the last day of its month, e.g. 20150228 then 20150301 is true; the next
	 * month is in the same year, and December to January needs the year to rise by 1.
	 */
	public boolean lianxu(int a,int b){//判断日期b是否为日期a的后一天 true:是 false:不是
		boolean flaga=false;
		if((b-a)==1){
			flaga=true;
		}else if((b%100)==1){
			int A_nian=a/10000,B_nian=b/10000;
			int A_yue=(a%10000)/100,B_yue=(b%10000)/100;
			int A_ri=a%100;
			// D follows the leap-year rule, so 20160228 followed by 20160301 is false because that
			// February has 29 days.
			int D=getMaxDay(A_nian, A_yue);
			if((D==A_ri)){
				if(B_yue-A_yue==1&&B_nian==A_nian){//相隔一个月
					flaga=true;
				}else if((B_yue==1)&&(A_yue==12)){
					if((B_nian-A_nian)==1){
						flaga=true;
					}else{
						flaga=false;
					}
				}else{
					flaga=false;
				}
			}else{
				flaga=false;
			}
		}
		return flaga;
	}
	
	public int time_8wei(long a){//返回时间的8位数 如：20150316
		int riqi,nian,tian,yue,ri;
		// Shifting by 28800 seconds puts the date in UTC+8. Year and then month lengths are
		// subtracted from the day count until the remainder fits; a = 0 gives 19700101.
		tian=(int)((a+28800)/86400);
		nian=time_year(tian);
		yue=time_yue(nian,time_tian(tian));
		ri=time_ri(nian,time_tian(tian));
		riqi=nian*10000+yue*100+ri;
		return riqi;
	}
	
	public int xingqi(long a){
		int b;
		// Zero returns 8. Otherwise day 0, 1 January 1970 and a Thursday, maps to 4, so 1 to 7 run
		// Monday to Sunday.
		if(a==0){b=8;}else{
			int tian=(int) ((a+28800)/86400)+3;
			b=tian%7+1;
		}
		return b;
	}
	
	public String time_str(long a){
		int shi,fen,miao,s;
		// Fields are not zero-padded: a = 0 gives 8时0分0秒.
		s=(int) (a+28800);
		shi=s/3600;
		shi=shi%24;
		fen=(s%3600)/60;
		miao=s%60;
		String string=shi+"时"+fen+"分"+miao+"秒";
		return string;
	}
	
	public int time_xiaoshi(long a){//返回时间的小时数 如：20
		int shi,s;
		s=(int) (a+28800);
		shi=s/3600;
		shi=shi%24;
		return shi;
	}
	
	
	/**
	 * time_year and time_tian run the same loop; one returns the year reached and the other the
	 * 0-based day left in it, so callers run it twice.
	 */
	private int time_year(int t){//计算几年
		int year=1970;
		while(t>=getmax_year(year)){
			t=t-getmax_year(year);
			year++;
		}
		return year;
	}
	
	private int time_tian(int t){//返回这一年的天数T
		int year=1970;
		while(t>=getmax_year(year)){
			t=t-getmax_year(year);
			year++;
		}
		return t;
	}
	
	private int time_yue(int nian,int t){//计算这一年的几月
		int month=1;
		while(t>=getMaxDay(nian, month)){
			t=t-getMaxDay(nian, month);
			month++;
		}
		return month;
	}
	private int time_ri(int nian,int t){//计算这一年的几日
		int month=1;
		while(t>=getMaxDay(nian, month)){
			t=t-getMaxDay(nian, month);
			month++;
		}
		// The remainder is 0-based, so 1 is added for the day of the month.
		return t+1;
	}
	
	private int getmax_year(int year){//判断今年的天数
		int day;
		if(((year%4==0)&&(year%100!=0))||(year%400==0)){
		    day=366;
	    }else{
	    	day=365;
		}
		return day;
	}
	
	public int time_nianyueri(long a){//返回时间的8位数 如：20150316
		int riqi,nian,tian,yue,ri;
		tian=(int)((a+28800)/86400);
		nian=time_year(tian);
		yue=time_yue(nian,time_tian(tian));
		ri=time_ri(nian,time_tian(tian));
		riqi=nian*10000+yue*100+ri;
		return riqi;
	}
	
	public String time_nianyueri_s(long a){//返回时间的年月日字符串 如：2015年3月16日
		int nian,tian,yue,ri;
		tian=(int)((a+28800)/86400);
		nian=time_year(tian);
		yue=time_yue(nian,time_tian(tian));
		ri=time_ri(nian,time_tian(tian));
		String string=nian+"年"+yue+"月"+ri+"日";
		return string;
	}
	
	private int getMaxDay(int nian,int yue){//返回这个月的天数
		int day;
		boolean rn;//闰年判断，true：是 false：不是
		if(((nian%4==0)&&(nian%100!=0))||(nian%400==0)){
			rn=true;
	    }else{
	    	rn=false;
		}
        // Any month outside 1–12 falls to the default and gets February's length.
        switch (yue) {
          case 1:  
          case 3:  
          case 5:  
          case 7:  
          case 8:  
          case 10: 
          case 12: 
                day=31;
                break; 
          case 4:
          case 6:
          case 9:
          case 11:
                day = 30;
                break;  
          default:
              if(rn){
              	day=29;
              }else{
              	day=28;
			}
        }
        return day;
    }
}
