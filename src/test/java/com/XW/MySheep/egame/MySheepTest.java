/*
 * Runs the MySheep activity under Robolectric with two shadows: PaidEgamePay replaces the pay stub
 * so that "sms" requests succeed, and ShadowMySheep records the code passed to DoPayResult. JUnit
 * makes a new instance, and so a new activity, for each test.
 */
package com.XW.MySheep.egame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.KeyEvent;

import cn.egame.terminal.paysdk.*;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MySheepTest.PaidEgamePay.class, MySheepTest.ShadowMySheep.class})
public class MySheepTest {
	@Implements(EgamePay.class)
	public static class PaidEgamePay {
		@Implementation
		public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			// A request with any other priority gets no callback at all, so paid stays null.
			if ("sms".equals(params.get("priority"))) listener.paySuccess(params);
		}
	}

	@Implements(MySheep.class)
	public static class ShadowMySheep extends ShadowActivity {
		/**
		 * The field is static, so a value set by one test stays for later tests in the same JVM.
		 */
		static String paid;

		@Implementation
		public static void DoPayResult(String strPayCode) {
			paid = strPayCode;
		}
	}

	MySheep activity = Robolectric.buildActivity(MySheep.class).setup().get();

	@Test
	public void startShowsGlView() {
		assertTrue(shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void moreGameShowsToast() {
		MySheep.DoMoreGame();
		assertEquals("More games", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paySuccessReturnsAlias() throws Exception {
		MySheep.DoPay("gold");
		// Polls up to 100 times, 10 ms apart (about one second). Each pass idles the main looper
		// so posted work runs, and the loop stops once paid is set.
		for (int i = 0; i < 100 && ShadowMySheep.paid == null; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("gold", ShadowMySheep.paid);
	}

	@Test
	public void backKeyCancelKeepsPlaying() {
		// The back key must be consumed (return true) and must open an AlertDialog. Idling after
		// the Cancel click lets posted work run before the finishing check.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());
	}
}
