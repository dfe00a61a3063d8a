/*
 * Drives a home-screen clock widget whose layout changes over time. The provider callbacks start
 * or stop UpdateService, and each start registers one ClockInfo tick receiver per service
 * instance, calls buildUpdate and pushes the result to every placed instance of this widget.
 * ClockInfo writes the minute and a layout number to the PREFS_NAME preferences and starts the
 * service again, so each tick flows back through onStart. The static isFirst flag forces the
 * default layout on the first build and is reset when the service is destroyed.
 */
package com.ixlaza;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

public class ClockWidget extends AppWidgetProvider {
	
	// 标识第一次加载
	private static boolean isFirst = true;
	
	/***
	 * wdiget初次装载时调用的方法
	 */
	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}
	
	/***
	 * wdiget卸载时调用的方法
	 */
	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		
		// Stopping the service runs its onDestroy, which unregisters the tick receiver.
		try {
			// 停止service
			context.stopService(new Intent(context, UpdateService.class));
		}
		catch (Exception exception) {
			Log.d("ClockWidget", "Exception on disnable: ", exception);
		}
	}
	
	/***
	 * wdiget删除时调用的方法
	 */
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
		
		try {
			// 停止service, once no placed instance is left to share it
			if (AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, ClockWidget.class)).length == 0) {
				context.stopService(new Intent(context, UpdateService.class));
			}
		}
		catch (Exception exception) {
			Log.d("ClockWidget", "Exception on delete: ", exception);
		}
	}
	
	/***
	 * widget 更新时调用的方法
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// 启动service
		context.startService(new Intent(context, UpdateService.class));
	}
	
	/***
	 * 将int型转换为string
	 * @param num
	 * @return
	 */
	private static String intToString(int num) {
		return String.valueOf(num);
	}
	
	
	/***
	 * 更新widget的service线程
	 */
	public static class UpdateService extends Service {
		/**
		 * Last views built by buildUpdate, kept between ticks so that a tick which does not change
		 * the layout re-sends the same views.
		 */
		private RemoteViews updateViews;
		/**
		 * Created and registered only on the first onStart of this service instance, so repeated
		 * starts from ClockInfo do not add a second receiver.
		 */
		ClockInfo mTickReceiver = null;	
		
		/***
		 * 整个线程开始时调用的方法
		 */
		@Override
		public void onStart(Intent intent, int startId) {
			if (mTickReceiver == null) {
				mTickReceiver = new ClockInfo();
				IntentFilter mIntentFilter = new IntentFilter();
				mIntentFilter.addAction(Intent.ACTION_TIME_TICK);
				registerReceiver(mTickReceiver, mIntentFilter);
			}
			
			// buildUpdate assigns the field itself and returns it; null comes back when no layout
			// has been built yet, and then no update is sent.
			updateViews = buildUpdate(this);
			
			if (updateViews != null) {
				try {
					ComponentName thisWidget = new ComponentName(this, ClockWidget.class);
			    	
			    	if (thisWidget != null) {
			            AppWidgetManager manager = AppWidgetManager.getInstance(this);
			            
			            if (manager != null) {
			            	if (updateViews != null) {
			            		// Keyed by the provider component, so every placed instance
			            		// receives the same views.
			            		manager.updateAppWidget(thisWidget, updateViews);
			            	}
			            }
			    	 }
				}
				catch (Exception exception) {
					Log.e("Widget", "Update Service Failed to Start", exception);
				}
			}
		}
		
		/***
		 * 此线程结束时调用的方法
		 */
		@Override
	    public void onDestroy() {
	        super.onDestroy();
	        
	        // A service started again later in this process has built no views yet.
	        isFirst = true;
	        
	        try {
	        	if (mTickReceiver != null) {
	        		// Undoes the registration from onStart so tick broadcasts stop reaching this
	        		// destroyed service.
	        		unregisterReceiver(mTickReceiver);
	        	}
	        } 
	        catch (Exception exception) {
	        	Log.e("Widget", "Failed to unregister", exception);
	        }
	    }
		
		@Override
		public IBinder onBind(Intent intent) {
			// Started service only; binding is not offered.
			return null;
		}
	    
		/***
		 * 构件更新
		 */
		public RemoteViews buildUpdate(Context context) {
			// Reads the minute and layout number stored by ClockInfo, with missing keys read as 0.
			// Example: a tick at 14:30 that stored 7 selects R.layout.widget7, while a tick at
			// 14:31 matches no branch and the previous views are returned unchanged.
			try {
				int _time = 0;
				int _widgetNum = 0;
				
				// 读取配置信息
				SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
				
				if (settings != null) {					
					_time = settings.getInt("KEY_TIME", 0);
					_widgetNum = settings.getInt("KEY_WIDGETNUM", 0);
				}
				
				// The first build ignores the stored values, so the widget starts on the default
				// layout even when the stored minute is a multiple of ten.
				if (isFirst) {
					updateViews = new RemoteViews(context.getPackageName(), R.layout.widget);
					
					// 第一次模拟构件默认的图纸，之后不再进入次判断
					isFirst = false;
				}
				else {
					// The layout switches only when the stored minute is a multiple of ten, so a
					// number stored at other minutes has no visible effect; numbers outside 0 to
					// 20 also keep the current views.
					if ((_time == 0 || _time == 10 || _time == 20 || _time == 30 || _time == 40 || _time == 50) && _widgetNum >= 0 && _widgetNum <= 20) {						
						switch (_widgetNum) {
							case 0:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget);
								break;
							case 1:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget1);
								break;
							case 2:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget2);
								break;
							case 3:
								updateViews = new RemoteViews(context.getPackageName(),	R.layout.widget3);
								break;
							case 4:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget4);
								break;
							case 5:
								updateViews = new RemoteViews(context.getPackageName(),	R.layout.widget5);
								break;
							case 6:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget6);
								break;
							case 7:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget7);
								break;
							case 8:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget8);
								break;
							case 9:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget9);
								break;
							case 10:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget10);
								break;
							case 11:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget11);
								break;
							case 12:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget12);
								break;
							case 13:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget13);
								break;
							case 14:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget14);
								break;
							case 15:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget15);
								break;
							case 16:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget16);
								break;
							case 17:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget17);
								break;
							case 18:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget18);
								break;
							case 19:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget19);
								break;
							case 20:
								updateViews = new RemoteViews(context.getPackageName(), R.layout.widget20);
								break;
							default:
								break;
						}
						
						Log.d("WIDGETNUM", intToString(_widgetNum));
					}
				}
			}
			catch(Exception exception) {
				Log.e("ClockWidget", "Error Updating Views", exception);
			}
			
			try {
	            // Reattached on every build because each branch above may have created a fresh
	            // RemoteViews without a click handler; tapping the widget opens ScreenActivity. If
	            // no views exist yet, this throws, the error is logged and null is returned.
	            Intent defineIntent = new Intent(context, ScreenActivity.class);
	            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, defineIntent,  0);
	            updateViews.setOnClickPendingIntent(R.id.widget, pendingIntent);
			}
			catch (Exception exception) {
				Log.e("ClockWidget", "Error ScreenActivity Intents", exception);
			}
			
			return updateViews;
		}

	}
}
