/*
 * Opens ScreenActivity, optionally with a face number already stored under KEY_WIDGETNUM. It
 * checks that the title and intro shown match that face's string resources. The previous and next
 * buttons move one face at a time within 0 to 20. At either end they show a toast and stay put,
 * and the back button finishes the activity.
 */
package com.ixlaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

	/**
	 * With null nothing is stored, and the activity then opens on face 0.
	 */
	private ScreenActivity open(Integer storedFace) {
		if (storedFace != null) {
			RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).edit()
					.putInt("KEY_WIDGETNUM", storedFace).commit();
		}
		return Robolectric.buildActivity(ScreenActivity.class).setup().get();
	}

	private static void assertFace(ScreenActivity activity, int face) {
		String pkg = activity.getPackageName();
		// introTitleN and introN are resolved by name. The title must also contain the number
		// itself, such as 7 for face 7.
		int title = activity.getResources().getIdentifier("introTitle" + face, "string", pkg);
		int intro = activity.getResources().getIdentifier("intro" + face, "string", pkg);
		assertEquals(activity.getString(title), text(activity, R.id.myIntroTitle));
		assertEquals(activity.getString(intro), text(activity, R.id.myIntro));
		assertTrue(text(activity, R.id.myIntroTitle).contains(String.valueOf(face)));
	}

	private static String text(ScreenActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void opensOnStoredFace() {
		assertFace(open(7), 7);
	}

	@Test
	public void previousStopsAtFirstFaceWithToast() {
		ScreenActivity activity = open(null);
		assertFace(activity, 0);
		activity.findViewById(R.id.btn_previous).performClick();
		// At face 0 the previous button only shows the toast, and next still advances to 1.
		assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());
		assertFace(activity, 0);
		activity.findViewById(R.id.btn_next).performClick();
		assertFace(activity, 1);
	}

	@Test
	public void nextStopsAtLastFaceWithToast() {
		// From 19, one step reaches the last face, 20, and the next step is refused.
		ScreenActivity activity = open(19);
		activity.findViewById(R.id.btn_next).performClick();
		assertFace(activity, 20);
		activity.findViewById(R.id.btn_next).performClick();
		assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
		assertFace(activity, 20);
		activity.findViewById(R.id.btn_previous).performClick();
		assertFace(activity, 19);
	}

	@Test
	public void backFinishes() {
		ScreenActivity activity = open(null);
		activity.findViewById(R.id.btn_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
