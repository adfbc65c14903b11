/*
 * Entry screen that opens the encrypted table tb_biao and decides where the player goes. If row 1
 * has no name in a1, it starts the character-creation activity. Otherwise it compares a11 of row 1
 * with the device's ANDROID_ID and starts MainActivity on a match, or shows the toast "35" on a
 * mismatch. Every branch calls finish() and closes both the helper and the database handle.
 */
package com.example.wujinzhilv2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import net.sqlcipher.database.SQLiteDatabase;

public class First_new extends Activity {
	public View toastRoot;	//toast消息窗口布局引用
	public TextView tv_toastTextView;	//toast消息窗口消息引用
	/**
	 * Static, so one Toast object is shared across instances; toast() reattaches toastRoot and
	 * sets the text on each call.
	 */
	private static Toast toast=null;	//toast消息窗口类引用
	
	private static final String key="wushkciakzxhj";
	private Idea idea=new Idea();
    private DbHelper sql;
    public SQLiteDatabase db_gong;
    public Button bt_start,bt_exit;
    
    public View view_ditu;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
        // The native SQLCipher libraries must be loaded before the first getWritableDatabase call,
        // whether here or inside Idea.query.
        SQLiteDatabase.loadLibs(this);
        sql=new DbHelper(this,"tb_biao",null,1);
		db_gong=sql.getWritableDatabase(key);
		toast_init();
		//查找第1行的a1字段（角色名字），看是否已经建立角色
        String aa1=idea.query(sql, "a1", 1);
        Intent intent = null;   //新建意图用于activity之间的切换
        // query returns an empty string when no row has _id 1, so a fresh table is treated the
        // same as a missing character.
        if(aa1.length()==0){
        	//判断第1个字段的长度，如果为0，则进入新建角色界面
        	intent = new Intent();  //新建意图
        	intent.setClass(First_new.this, xinjian.class); //赋含参意图，目标为新建角色class
        	startActivity(intent);  //开始意图
        	finish();
        	sql.close();
        	db_gong.close();
        }else{	//第1个字段不为空，检查设备标识
    		String im1=idea.query(sql, "a11", 1);
    		// a11 is the column that Idea.data_start fills from its gu argument.
    		String imei =  Settings.Secure.getString(this.getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        	if(im1.equals(imei)){//检查是否手机串号正确，如果正确进入游戏主程序，否则提示手机串号错误
        		intent = new Intent();  //新建意图
            	intent.setClass(First_new.this, MainActivity.class); //赋含参意图，目标为主游戏class
            	startActivity(intent);  //开始意图
            	finish();
            	sql.close();
            	db_gong.close();
			}else{
				toast("35");
				finish();
				sql.close();
				db_gong.close();
			}
			
        }
    
	}

	
	//加载消息布局
	@SuppressLint("InflateParams")
	public void toast_init(){
		toastRoot=getLayoutInflater().inflate(R.layout.my_toast, null);
		tv_toastTextView=toastRoot.findViewById(R.id.TextViewInfo);
	}

	//消息提示信息
	public void toast(String str){
		if (toast == null) {
			toast = new Toast(getApplicationContext());
		    toast.setView(toastRoot);
		    tv_toastTextView.setText(str);
		} else {
			toast.setView(toastRoot);
		    tv_toastTextView.setText(str);
		}
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, -200);
		toast.show();
	}
	
}
