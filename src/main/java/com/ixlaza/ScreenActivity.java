/*
 * Shows a title and description for one of the 21 widget layouts, starting from the layout number
 * ClockInfo last stored, and lets the user step through the others. onCreate sets the layout,
 * wires the three buttons in initUI, then getData reads the number and setIntro fills both text
 * views. Previous and next change only the in-memory number, kept within 0 to 20, and redraw the
 * text; back closes the screen.
 */
package com.ixlaza;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ScreenActivity extends Activity implements OnClickListener {	
	
	private Button _btn_previous;
	private Button _btn_next;
	private Button _btn_back;
	/**
	 * Index of the layout whose description is shown, kept within 0 to 20 by onClick; this class
	 * never writes it back to preferences.
	 */
	private int _widgetNum;
	
	
	/***
	 * 初始化ScreenActivity类
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Must come before initUI and getData, since both look up views in this layout.
		setContentView(R.layout.screenlayout);
		
		initUI();
		
		getData();
	}
	
	
	/***
	 * 初始化UI页面信息
	 */
	private void initUI() {
		// Asks the window to blur whatever is behind it.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
				WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		
		RelativeLayout screenlayout = findViewById(R.id.screenLayout);
		// Plays the launch animation on the root layout each time the screen is created.
		screenlayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.launchanim));
		
		_btn_previous = findViewById(R.id.btn_previous);
		// All three buttons share this activity as their listener, and onClick tells them apart by
		// identity.
		_btn_previous.setOnClickListener(this);
		
		_btn_next = findViewById(R.id.btn_next);
		_btn_next.setOnClickListener(this);
		
		_btn_back = findViewById(R.id.btn_back);
		_btn_back.setOnClickListener(this);
	}
	
	
	/***
	 * 读取保存的数据
	 */
	private void getData() {
		// 读取配置信息
		SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
				
		if (null != settings) {		
			// Defaults to 0, the default layout, when ClockInfo has not stored a number yet.
			_widgetNum = settings.getInt("KEY_WIDGETNUM", 0);
		}
		
		setIntro();
	}
	
	
	/***
	 * 初始化简介
	 */
	private void setIntro() {
		TextView _myIntroTitle = findViewById(R.id.myIntroTitle);
		TextView _myIntro = findViewById(R.id.myIntro);
		
		// A number outside 0 to 20 leaves both text views with whatever the layout defines.
		if (_widgetNum >= 0 && _widgetNum <= 20) {						
			switch (_widgetNum) {
				case 0:
					_myIntroTitle.setText(R.string.introTitle0);
					_myIntro.setText(R.string.intro0);
					break;
				case 1:
					_myIntroTitle.setText(R.string.introTitle1);
					_myIntro.setText(R.string.intro1);
					break;
				case 2:
					_myIntroTitle.setText(R.string.introTitle2);
					_myIntro.setText(R.string.intro2);
					break;
				case 3:
					_myIntroTitle.setText(R.string.introTitle3);
					_myIntro.setText(R.string.intro3);
					break;
				case 4:
					_myIntroTitle.setText(R.string.introTitle4);
					_myIntro.setText(R.string.intro4);
					break;
				case 5:
					_myIntroTitle.setText(R.string.introTitle5);
					_myIntro.setText(R.string.intro5);
					break;
				case 6:
					_myIntroTitle.setText(R.string.introTitle6);
					_myIntro.setText(R.string.intro6);
					break;
				case 7:
					_myIntroTitle.setText(R.string.introTitle7);
					_myIntro.setText(R.string.intro7);
					break;
				case 8:
					_myIntroTitle.setText(R.string.introTitle8);
					_myIntro.setText(R.string.intro8);
					break;
				case 9:
					_myIntroTitle.setText(R.string.introTitle9);
					_myIntro.setText(R.string.intro9);
					break;
				case 10:
					_myIntroTitle.setText(R.string.introTitle10);
					_myIntro.setText(R.string.intro10);
					break;
				case 11:
					_myIntroTitle.setText(R.string.introTitle11);
					_myIntro.setText(R.string.intro11);
					break;
				case 12:
					_myIntroTitle.setText(R.string.introTitle12);
					_myIntro.setText(R.string.intro12);
					break;
				case 13:
					_myIntroTitle.setText(R.string.introTitle13);
					_myIntro.setText(R.string.intro13);
					break;
				case 14:
					_myIntroTitle.setText(R.string.introTitle14);
					_myIntro.setText(R.string.intro14);
					break;
				case 15:
					_myIntroTitle.setText(R.string.introTitle15);
					_myIntro.setText(R.string.intro15);
					break;
				case 16:
					_myIntroTitle.setText(R.string.introTitle16);
					_myIntro.setText(R.string.intro16);
					break;
				case 17:
					_myIntroTitle.setText(R.string.introTitle17);
					_myIntro.setText(R.string.intro17);
					break;
				case 18:
					_myIntroTitle.setText(R.string.introTitle18);
					_myIntro.setText(R.string.intro18);
					break;
				case 19:
					_myIntroTitle.setText(R.string.introTitle19);
					_myIntro.setText(R.string.intro19);
					break;
				case 20:
					_myIntroTitle.setText(R.string.introTitle20);
					_myIntro.setText(R.string.intro20);
					break;
				default:
					break;
			}
		}
	}
	
	
	/***
	 * 显示
	 */
	private void showToast(CharSequence msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	
	/***
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		try {
			// Compares references with the button fields, so initUI must have set them before any
			// click arrives.
			if (v == _btn_previous) {	
				// Example: at 0 the number stays 0 and a toast is shown instead of moving to -1.
				if (_widgetNum > 0) {
					_widgetNum--;
					setIntro();
				}
				else {
					showToast("已经是第一页了");
				}
			}
			else if (v == _btn_next) {
				// At 20, the last layout, next only shows a toast.
				if (_widgetNum < 20) {
					_widgetNum++;			
					setIntro();
				}
				else {
					showToast("已经是最后一页了");
				}
			}
			else if (v == _btn_back) {
				// Closes this activity; the widget itself is not changed.
				finish();
			}
		}
		catch (Exception exception) {
            Log.e("ClockWidget", "onClick Error", exception);
		}
	}

	
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}
	
}
