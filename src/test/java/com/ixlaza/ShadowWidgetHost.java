/*
 * Routes provider-wide widget updates to the shadow's per-id update, so tests can read the drawn
 * views back with getViewFor.
 */
package com.ixlaza;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Test stand-in for the widget host's ComponentName form of updateAppWidget, which Robolectric
 * does not record: it hands the views on to each widget id bound to that provider.
 */
@Implements(AppWidgetManager.class)
public class ShadowWidgetHost extends ShadowAppWidgetManager {

	@Implementation
	protected void updateAppWidget(ComponentName provider, RemoteViews views) {
		// Ids come from the shadow's own bindings, so each id bound in a test receives every
		// update sent to its provider.
		updateAppWidget(getAppWidgetIds(provider), views);
	}
}
