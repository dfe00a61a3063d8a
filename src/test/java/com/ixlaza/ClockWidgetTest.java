/*
 * Drives the clock widget through Robolectric the way a launcher would. An update broadcast starts
 * UpdateService, and each start command of that service redraws the widget through the shadowed
 * manager, so the test can inspect the bound view. Tick broadcasts reach ClockInfo, which writes
 * the minute and a face number into the PREFS_NAME preferences, and later start commands read them
 * back. Every test first resets the static isFirst flag and binds WIDGET_ID.
 */
package com.ixlaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWidgetHost.class)
public class ClockWidgetTest {

	/**
	 * The id bound in setUp; the removal test also binds the next id to model two placed
	 * instances.
	 */
	private static final int WIDGET_ID = 1;

	private Application app;
	private ComponentName provider;
	/**
	 * The manager's shadow, extracted so tests can bind ids and read back drawn views without a
	 * real launcher.
	 */
	private ShadowWidgetHost host;

	@Before
	public void setUp() {
		// Each test is a fresh process, in which the widget has not been built yet.
		ReflectionHelpers.setStaticField(ClockWidget.class, "isFirst", true);
		app = RuntimeEnvironment.getApplication();
		provider = new ComponentName(app, ClockWidget.class);
		host = Shadow.extract(AppWidgetManager.getInstance(app));
		host.bindAppWidgetId(WIDGET_ID, provider);
	}

	private void broadcast(Intent intent) {
		app.sendBroadcast(intent);
		// Broadcasts are delivered on the main looper, so idling it runs the receivers before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent nextStartedUpdateService() {
		Intent started = shadowOf(app).getNextStartedService();
		assertNotNull(started);
		// Fails on a missing or different service, and each call consumes one started-service
		// record in order.
		assertEquals(ClockWidget.UpdateService.class.getName(), started.getComponent().getClassName());
		return started;
	}

	/** Places the widget as the host does, and runs the service that its update starts. */
	private ServiceController<ClockWidget.UpdateService> place() {
		broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {WIDGET_ID}));
		// The start id here is 1, and tests pass 2, 3 and 4 to run further redraws on the same
		// service.
		return Robolectric.buildService(ClockWidget.UpdateService.class, nextStartedUpdateService())
				.create().startCommand(0, 1);
	}

	private SharedPreferences prefs() {
		return app.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
	}

	private void assertFace(int face) {
		// Face n is found by the view named myAnalogClock plus n, looked up by name rather than
		// through R.
		int clock = app.getResources().getIdentifier("myAnalogClock" + face, "id", app.getPackageName());
		assertNotNull("face " + face, host.getViewFor(WIDGET_ID).findViewById(clock));
	}

	private List<BroadcastReceiver> tickReceivers() {
		return shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_TIME_TICK));
	}

	@Test
	public void placingRegistersTickReceiverOnceAndShowsFaceZero() {
		ServiceController<ClockWidget.UpdateService> service = place();
		// A second start command on the same service must not register another receiver, so the
		// count stays at one.
		service.startCommand(0, 2);
		assertEquals(1, tickReceivers().size());
		assertTrue(tickReceivers().get(0) instanceof ClockInfo);
		assertFace(0);
	}

	@Test
	public void tickStoresMinuteAndFaceAndStartsServiceAgain() {
		place();
		// The minute is sampled before and after the tick, so the check passes even if a minute
		// boundary falls during the broadcast.
		int before = Calendar.getInstance().get(Calendar.MINUTE);
		broadcast(new Intent(Intent.ACTION_TIME_TICK).putExtra("_widgetNum", 7));
		int after = Calendar.getInstance().get(Calendar.MINUTE);
		int stored = prefs().getInt("KEY_TIME", -1);
		assertTrue(stored == before || stored == after);
		assertEquals(7, prefs().getInt("KEY_WIDGETNUM", -1));
		// The tick must also start UpdateService again, which the helper asserts.
		nextStartedUpdateService();
	}

	@Test
	public void tickWithoutFaceDrawsFromAllFaces() {
		ClockInfo receiver = new ClockInfo();
		Set<Integer> drawn = new HashSet<>();
		// Without a _widgetNum extra, the faces drawn must be exactly 21 distinct values that
		// include 0 and 20, so no -1 or out-of-range number is ever stored.
		for (int i = 0; i < 500; i++) {
			receiver.onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
			drawn.add(prefs().getInt("KEY_WIDGETNUM", -1));
		}
		assertEquals(21, drawn.size());
		assertTrue(drawn.contains(0) && drawn.contains(20));
	}

	@Test
	public void otherActionStoresNothing() {
		// Only the tick action is handled; any other action with the same extra must leave both
		// keys unset.
		new ClockInfo().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON).putExtra("_widgetNum", 7));
		assertFalse(prefs().contains("KEY_TIME"));
		assertFalse(prefs().contains("KEY_WIDGETNUM"));
	}

	@Test
	public void faceSwitchesOnlyAtTenMinuteMarks() {
		ServiceController<ClockWidget.UpdateService> service = place();
		// commit writes synchronously, so the next start command reads these values.
		prefs().edit().putInt("KEY_TIME", 20).putInt("KEY_WIDGETNUM", 7).commit();
		service.startCommand(0, 2);
		// Minute 20 is a multiple of ten, so stored face 7 is shown; at minute 21 the stored 3 is
		// ignored and face 7 stays.
		assertFace(7);
		prefs().edit().putInt("KEY_TIME", 21).putInt("KEY_WIDGETNUM", 3).commit();
		service.startCommand(0, 3);
		assertFace(7);
		prefs().edit().putInt("KEY_TIME", 50).putInt("KEY_WIDGETNUM", 20).commit();
		service.startCommand(0, 4);
		// Minute 50 is again a mark, so the face switches to 20.
		assertFace(20);
	}

	@Test
	public void tapOpensScreen() {
		place();
		host.getViewFor(WIDGET_ID).findViewById(R.id.widget).performClick();
		// The tap's effect is only recorded once the looper has idled.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertNotNull(started);
		assertEquals(ScreenActivity.class.getName(), started.getComponent().getClassName());
	}

	/** Removes one placed instance as the host does: it drops the id, then tells the provider. */
	private void remove(int id) {
		((Map<?, ?>) ReflectionHelpers.getField(host, "widgetInfos")).remove(id);
		// DELETED is sent after the id is gone from the shadow's map, so the provider sees only
		// the instances still placed.
		broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(provider)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
	}

	@Test
	public void removingStopsServiceWhichUnregistersTickReceiver() {
		host.bindAppWidgetId(WIDGET_ID + 1, provider);
		ServiceController<ClockWidget.UpdateService> service = place();
		remove(WIDGET_ID + 1);
		// WIDGET_ID is still placed, so deleting the other id must not stop the service.
		assertNull(shadowOf(app).getNextStoppedService());
		remove(WIDGET_ID);
		assertEquals(ClockWidget.UpdateService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// DISABLED issues its own stop, so a second stop record is expected.
		broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(provider));
		assertEquals(ClockWidget.UpdateService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// Destroying the service, as a real stop would, unregisters ClockInfo; after that, a tick
		// writes nothing.
		service.destroy();
		assertTrue(tickReceivers().isEmpty());
		broadcast(new Intent(Intent.ACTION_TIME_TICK));
		assertFalse(prefs().contains("KEY_TIME"));
	}
}
