/*
 * Receives the once-a-minute time tick, records the current minute and a layout number in shared
 * preferences, then starts the widget's update service, which reads both back to pick a layout.
 */
package com.ixlaza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Random;

public class ClockInfo extends BroadcastReceiver {
	
	/***
	 * 此方法为被触发执行的方法，当有广播出现时，系统会分发至此处理。
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Calendar mCalendar = Calendar.getInstance();
			int mMinute = mCalendar.get(Calendar.MINUTE);
			
			Random rand = new Random();
			// A number from 0 to 20 inclusive, the range of layouts the update service accepts; it
			// is stored only when the intent carries no _widgetNum extra.
			int widgetNum = rand.nextInt(21);
			
			/***
			 * 判断是否来自系统定时发出的广播，并处理
			 */
			if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
				
				// 保存配置信息
				SharedPreferences settings = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
				
				if (null != settings) {
					SharedPreferences.Editor editor = settings.edit();
					editor.putInt("KEY_TIME", mMinute);
					editor.putInt("KEY_WIDGETNUM", intent.getIntExtra("_widgetNum", widgetNum));
					editor.commit();
				}
				
				// 启动widget刷版的service
				Intent forceUpIntent = new Intent(context, ClockWidget.UpdateService.class);
				context.startService(forceUpIntent);
			}
		}
		catch (Exception exception) {}
	}
}
