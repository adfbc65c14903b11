/*
 * The click creates the character only for a non-empty name. It opens the database with Idea.key,
 * fills the starting rows through Idea and seeds the artifact numbers through Diao. Then it starts
 * MainActivity and finishes itself. The device's ANDROID_ID is stored along with the name.
 */
package com.example.wujinzhilv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import net.sqlcipher.database.SQLiteDatabase;

//新建角色界面
public class xinjian extends Activity {
	private Idea idea=new Idea();
	private DbHelper sql;
	public SQLiteDatabase db_gong;
	public EditText et_name;
	public Button bt_xinjian;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinjian);
		et_name=findViewById(R.id.et_name);
		bt_xinjian=findViewById(R.id.bt_xinjian);
		bt_xinjian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name=et_name.getText().toString();
				if(name.length()==0){	//名字为空，不写入，留在本界面
					Toast.makeText(xinjian.this, "请输入名字", Toast.LENGTH_SHORT).show();
					return;
				}
				// The database is opened only after the name check, so an empty name writes no
				// rows.
				SQLiteDatabase.loadLibs(xinjian.this);
				sql=new DbHelper(xinjian.this,"tb_biao",null,1);
				db_gong=sql.getWritableDatabase(Idea.key);
				// xinjianTest finds this value in a11 of row 1, next to the name in a1.
				String imei=Settings.Secure.getString(getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID);
				idea.data_start(sql, name, imei);	//第1-20行：角色
				idea.data_start_zb(sql);	//第21-220行：装备和神器
				new Diao(xinjian.this).xuhao_chushi();	//神器序号a28、a29
				Intent intent = new Intent();
				intent.setClass(xinjian.this, MainActivity.class);	//进入游戏主程序
				startActivity(intent);
				finish();
				// finish() only schedules the teardown, so both closes still run during this
				// click.
				sql.close();
				db_gong.close();
			}
		});
	}
}
