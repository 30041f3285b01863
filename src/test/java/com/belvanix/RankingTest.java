/*
 * Drives the title's ranking button and its name dialog in a running app. Each test starts on the
 * title with a total-stars score of 7 and an empty record of started services. Each test then
 * checks three things: the service intent that carries the scores, the ranking page the activity
 * opens, and whether the dialog asks again.
 */
package com.belvanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.galridex.ninjablade.Play;
import com.galridex.ninjablade.R;
import com.galridex.ninjablade.scene.TitleScene;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: the ranking button and its name dialog. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
	/**
	 * The page that the button is expected to open, built from the ranking id.
	 */
	private static final String PAGE = "https://ranking.example/ranking/" + MyBelvanix.BELVANIX_ID;
	private Play play;
	private ShadowApplication app;

	@Before
	public void toTitle() {
		play = Play.toTitle();
		app = shadowOf((Application) RuntimeEnvironment.getApplication());
		// This clears the services that started during app launch, so that getNextStartedService
		// sees only what the dialog sends.
		app.clearStartedServices();
		// Sets the score that the sent intent must carry as 7L.
		MyBelvanix.getInstance().setScore(MyBelvanix.R_TOTALSTARS, 7);
	}

	@After
	public void finish() {
		play.finish();
	}

	/** Taps the title's ranking button; the name dialog, if it shows. */
	private Dialog ranking() {
		// Child 4 of the title's main menu is the ranking button; after the tap, a tenth of a
		// second lets the dialog appear.
		play.tap(TitleScene.getInstance().mainMenu.getChildren().get(4));
		play.frames(0.1);
		// This returns the most recent dialog even if it is an old one, which is why the tests
		// reset ShadowDialog before expecting null.
		return ShadowDialog.getLatestDialog();
	}

	private void answer(Dialog dialog, String name, int button) {
		((EditText) dialog.findViewById(R.id.input_name_field)).setText(name);
		dialog.findViewById(button).performClick();
		play.frames(0.1);
	}

	private String openedPage() {
		// Each call consumes the next started activity; null means no page was opened.
		Intent intent = shadowOf(play.activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	@Test
	public void okWithANameSendsTheScoresThenOpensThePageDirectly() {
		answer(ranking(), "kaede", R.id.dialog_btn_ok);
		Intent sent = app.getNextStartedService();
		assertEquals(7L, sent.getLongExtra("score", 0));
		assertEquals("kaede", sent.getStringExtra("userName"));
		assertEquals(PAGE, openedPage());
		// The given name is saved under key "name" in the "name" preferences.
		assertEquals("kaede", play.activity.getSharedPreferences("name", 0).getString("name", ""));

		ShadowDialog.reset();
		// Once a name has been given, no new dialog appears and the page opens directly.
		assertNull(ranking());
		assertEquals(PAGE, openedPage());
	}

	@Test
	public void emptyNameSendsNothingAndLaterAsksAgain() {
		answer(ranking(), "", R.id.dialog_btn_ok);
		// An empty name sends no scores but still opens the page, and the dialog is asked again
		// later.
		assertNull(app.getNextStartedService());
		assertEquals(PAGE, openedPage());

		Dialog again = ranking();
		assertTrue(again.isShowing());
		answer(again, "", R.id.dialog_btn_later);
		assertEquals(PAGE, openedPage());
		assertTrue(ranking().isShowing());
	}

	@Test
	public void nameDialogShowsAgainWhenTheAppIsReopened() {
		answer(ranking(), "", R.id.dialog_btn_later);
		play.finish();
		// reopen keeps the process-wide singletons, so this checks that the question is not
		// remembered across an app restart.
		play = Play.reopen();
		play.frames(5);
		assertTrue(ranking().isShowing());
	}

	@Test
	public void backNeverOpensThePageAndEndsTheQuestion() {
		answer(ranking(), "", R.id.dialog_btn_back);
		// The back button opens nothing and sends nothing, yet the next tap skips the dialog and
		// goes straight to the page.
		assertNull(openedPage());
		assertNull(app.getNextStartedService());
		ShadowDialog.reset();
		assertNull(ranking());
		assertEquals(PAGE, openedPage());
	}
}
