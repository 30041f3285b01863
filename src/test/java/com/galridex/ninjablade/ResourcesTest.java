/*
 * Checks that ids from R resolve to the expected type/entry names in the packaged resources,
 * pairing ids[i] with names[i]. It also checks that the asset named by the img_help string opens.
 */
package com.galridex.ninjablade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void idsOfTheGivenRResolveInThePackagedApk() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int[] ids = {R.string.back_top, R.string.STAGE_29_TIPS_6, R.string.button_dialog_back,
				R.layout.edit_name_dialog_belvanix, R.id.dialog_btn_ok, R.id.input_name_field,
				R.raw.s295_15, R.raw.s321_0503, R.style.AppTheme};
		String[] names = {"string/back_top", "string/STAGE_29_TIPS_6", "string/button_dialog_back",
				"layout/edit_name_dialog_belvanix", "id/dialog_btn_ok", "id/input_name_field",
				"raw/s295_15", "raw/s321_0503", "style/AppTheme"};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(names[i], res.getResourceTypeName(ids[i]) + "/" + res.getResourceEntryName(ids[i]));
		}
		String helpImage = res.getString(R.string.img_help);
		// read() returns -1 only at the end of the stream, so a value of 0 or more shows the asset
		// exists and is not empty.
		assertTrue(res.getAssets().open(helpImage).read() >= 0);
	}
}
