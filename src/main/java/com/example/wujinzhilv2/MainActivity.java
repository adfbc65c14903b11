/*
 * Opens tb_biao with Idea.key, sends both buttons to Diao, and after every drop rebuilds tv_xinxi
 * from the database. The equipment drop reports its outcome in a toast; the artifact drop shows
 * none. xianshi reads every cell afresh through Idea.query, so the text always reflects what is
 * stored.
 */
package com.example.wujinzhilv2;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import net.sqlcipher.database.SQLiteDatabase;

//主游戏界面：角色名字、装备和神器，两个掉落按钮
public class MainActivity extends Activity {
	private Idea idea=new Idea();
	private DbHelper sql;
	public SQLiteDatabase db_gong;
	private Diao diao;
	public TextView tv_xinxi;
	public Button bt_zb,bt_sq;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// loadLibs has to run before getWritableDatabase, and the key given there has to match the
		// one xinjian used when it created the file.
		SQLiteDatabase.loadLibs(this);
		sql=new DbHelper(this,"tb_biao",null,1);
		db_gong=sql.getWritableDatabase(Idea.key);
		diao=new Diao(this);
		tv_xinxi=findViewById(R.id.tv_xinxi);
		bt_zb=findViewById(R.id.bt_zb);
		bt_sq=findViewById(R.id.bt_sq);
		bt_zb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	//掉落普通装备：类型1-5，品质1-9
				ContentValues zb=diao.diao_pu(sql, idea.suiji_int(1,5), idea.suiji_int(1,9));
				String xinxi;
				// The full-bag flag is tested first, so the sold branch is reached only when man
				// is not 1.
				if(zb.getAsInteger("man")==1){
					xinxi="背包满了";
				}else if(zb.getAsInteger("chushou")==1){
					xinxi="已出售 "+zb.getAsString("name");
				}else{
					xinxi="获得 "+zb.getAsString("name");
				}
				Toast.makeText(MainActivity.this, xinxi, Toast.LENGTH_SHORT).show();
				xianshi();
			}
		});
		bt_sq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	//掉落神器
				diao.diao_shenqi(sql);
				xianshi();
			}
		});
		xianshi();
	}

	//显示角色名字，装备（第21-170行a1）和神器（第21-50行a11），"0"为空
	public void xianshi(){
		// Row 1's a1 heads the text, then equipment names, then artifact names. For example, 无尽 on
		// row 1, 新手之剑 at row 51 and 轩辕剑 in a11 of row 30 give "无尽\n新手之剑\n轩辕剑".
		String xinxi=idea.query(sql, "a1", 1);
		for(int i=21;i<=170;i++){
			String zb=idea.query(sql, "a1", i);
			if(!zb.equals("0")){xinxi=xinxi+"\n"+zb;}
		}
		for(int i=21;i<=50;i++){
			String sq=idea.query(sql, "a11", i);
			if(!sq.equals("0")){xinxi=xinxi+"\n"+sq;}
		}
		tv_xinxi.setText(xinxi);
	}
}
