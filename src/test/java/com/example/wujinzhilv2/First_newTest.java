/*
 * Checks where First_new sends a launch. With no character it starts xinjian; with one made under
 * this ANDROID_ID it starts MainActivity. With one made under another ID it starts nothing and
 * shows a toast reading "35". xinjianTest reuses shebei and qidong, launching xinjian from the
 * intent qidong returns.
 */
package com.example.wujinzhilv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// 启动：和桌面启动器一样打开First_new（mvn test -Dtest=First_newTest）
@RunWith(RobolectricTestRunner.class)
public class First_newTest {
	static final String shebei = "9774d56d682e549c";

	// 真机总有ANDROID_ID，Robolectric要先写入
	static void shebei(String id) {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
	}

	// 只看这次启动打开的界面
	static Intent qidong() {
		// Cleared first, so an activity started during earlier setup such as jiaose is not
		// mistaken for this launch's.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		First_new first = Robolectric.buildActivity(First_new.class).setup().get();
		// Every routing case finishes First_new, even the one that starts nothing.
		assertTrue(first.isFinishing());
		return shadowOf(first).getNextStartedActivity();
	}

	@Test
	public void meiyouJuese_xinjian() {
		shebei(shebei);
		assertEquals(xinjian.class.getName(), qidong().getComponent().getClassName());
	}

	@Test
	public void benjiJuese_MainActivity() {
		xinjianTest.jiaose("无尽");
		assertEquals(MainActivity.class.getName(), qidong().getComponent().getClassName());
	}

	@Test
	public void biejiJuese_35() {
		xinjianTest.jiaose("无尽");
		// The ID is changed after the character was stored, so a11 on row 1 no longer matches the
		// device.
		shebei("0123456789abcdef");
		assertNull(qidong());
		TextView tv = ShadowToast.getLatestToast().getView().findViewById(R.id.TextViewInfo);
		assertEquals("35", tv.getText().toString());
	}
}
