/*
 * SQLCipher open helper whose onCreate builds table tb_biao, an autoincrement _id plus thirty text
 * columns a1 to a30, when the database file is first made.
 */
package com.example.wujinzhilv2;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

	public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	//建表tb_biao：_id和a1-a30，行的内容由Idea.data_start和data_start_zb写入
	@Override
	public void onCreate(SQLiteDatabase db) {
		String biao="create table tb_biao(_id integer primary key autoincrement";
		for(int i=1;i<=30;i++){
			// Each pass appends ",aN text", up to ",a30 text"; the closing parenthesis is added in
			// execSQL below.
			biao=biao+",a"+i+" text";
		}
		db.execSQL(biao+")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
