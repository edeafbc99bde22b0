/*
 * Android activity that hosts a Cocos2d-x game and connects it to the Egame payment SDK. onCreate
 * must run first, because it stores the activity in the static cxt that every static method casts
 * and uses, and it initializes the SDK. DoPay starts a purchase, and a successful one reports its
 * item alias to native code through DoPayResult. The back key shows the SDK's exit confirmation.
 */
package com.XW.MySheep.egame;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import java.util.HashMap;
import java.util.Map;

public class MySheep extends Cocos2dxActivity{
	
	/**
	 * Set in onCreate; the static methods cast it to MySheep, so they fail if called before it is
	 * set.
	 */
	static Context cxt ;
   protected void onCreate(Bundle savedInstanceState){
       super.onCreate(savedInstanceState);
       cxt = this;
       EgamePay.init(this);
    }
    
    public Cocos2dxGLSurfaceView onCreateView() {
    	    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	    // MySheep should create stencil buffer
    	    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

    	    return glSurfaceView;
    	}
    

    static 
    {
        // Runs when the class loads, so native methods such as DoPayResult are bound before use.
        System.loadLibrary("cocos2dcpp");
    }
   
    public static void DoMoreGame()
    {
    	EgamePay.moreGame((MySheep)cxt);
    }

    public static void DoPay(final String strPayCode)
    {
    	// The worker thread only posts to the UI thread, where the SDK's pay call actually runs.
    	new Thread() {
			public void run() {
				((MySheep) cxt).runOnUiThread(new Runnable() {

					@Override
					public void run() {
						try {
							// 计费代码放在这个地方
				    		HashMap<String, String> payParams = new HashMap<String, String>();
				    		payParams.put("toolsAlias", strPayCode);
				    		payParams.put("priority", "sms");
				    		EgamePay.pay((MySheep)cxt, payParams, new EgamePayListener() {
				    			
				    			public void payFailed(Map<String, String> params, int errorInt) {
				    			}
				    			
				    			public void payCancel(Map<String, String> params) {
				    				// 支付被取消
				    			}
				    			
				    			public void paySuccess(Map<String, String> params) {
				    				// 这里处理支付成功时的逻辑
					        		DoPayResult(params.get("toolsAlias"));
				    			}
				    		});
				    			
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
					
				});
			}
		}.start();
    }

    public static native void DoPayResult(String strPayCode); 
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			EgamePay.exit((MySheep)cxt, new EgameExitListener() {
				@Override
				public void exit() {
					// 确定退出游戏
					finish();
					System.exit(0);
				}

				@Override
				public void cancel() {
					// 不退出游戏
				}
			});
			// Consuming the key stops the default back handling; the game closes only through the
			// dialog's exit callback.
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	
}
