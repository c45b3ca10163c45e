/*
 * Robolectric tests of the VPN main screen and the country picker. They drive the real activities
 * and check the views, dialogs, stored settings and the HydraSdk session. Each test opens
 * MainActivity through open, which reaches into its private binding field, and idles the main
 * looper to run posted work.
 */
package com.master.vpnconnect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.google.android.gms.ads.AdView;
import com.master.vpnconnect.country.ListCountryActivity;
import com.master.vpnconnect.databinding.ActivityMainBinding;
import com.master.vpnconnect.helper.SharedPrefsUtils;
import com.master.vpnconnect.model.CountrySupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ActivityMainBinding binding;

    private void open() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Reflection ties these tests to the field name "binding" in MainActivity; renaming that
        // field makes getDeclaredField throw NoSuchFieldException.
        Field field = MainActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        binding = (ActivityMainBinding) field.get(activity);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void mainScreenLogsInShowsBannerDefaultChoiceAndRatingUntilTwoRatings() throws Exception {
        open();
        // Idling lets the startup work finish, and the asserts below check its results: a HydraSdk
        // login, a banner in adView, and a rating dialog.
        idle(0);
        assertTrue(HydraSdk.isLoggedIn());
        assertTrue(binding.adView.getChildAt(0) instanceof AdView);
        assertEquals("Location: Auto Select", binding.tvInforConnect.getText().toString());
        assertEquals(R.drawable.ic_scope, shadowOf(binding.imgCountry.getBackground()).getCreatedFromResId());
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());

        // Submitting the rating records one prompt under "rate" and opens the store page for this
        // package, in the form UtilsMenu.rateApp builds.
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(1, SharedPrefsUtils.getInstance(activity).getInt("rate"));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.master.vpnconnect", store.getDataString());

        // With "rate" at 2, a fresh MainActivity shows no further dialog, so the count of shown
        // dialogs stays the same.
        SharedPrefsUtils.getInstance().putInt("rate", 2);
        int shown = ShadowDialog.getShownDialogs().size();
        open();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void chosenCountryIsShownKeptAndUsedAsVirtualLocation() throws Exception {
        open();
        binding.tvChoiceCountry.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListCountryActivity.class.getName(), pick.getComponent().getClassName());
        // Pausing the main screen mirrors it being covered by the picker, which is then built from
        // the same intent.
        controller.pause();
        ListCountryActivity list = Robolectric.buildActivity(ListCountryActivity.class, pick).setup().get();
        ListView listView = list.findViewById(R.id.lv_country);
        assertEquals(Constant.DEFAULT_CONNECT, ((CountrySupport) listView.getItemAtPosition(0)).getNameCountry());
        // The scan starts at row 1, past the default entry, and moves to the row with code "DE",
        // so the test does not depend on where that row sits in R.array.country_codes.
        int germany = 1;
        while (!"DE".equals(((CountrySupport) listView.getItemAtPosition(germany)).getCodeCountry())) germany++;
        listView.performItemClick(null, germany, germany);
        assertTrue(list.isFinishing());
        assertEquals(Constant.RESULT_CODE_CHOICE_COUNTRY, shadowOf(list).getResultCode());
        // The picker's result code and intent are handed to MainActivity as onActivityResult would
        // receive them, and only then does it resume.
        shadowOf(activity).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        controller.resume();
        assertEquals("Location: Germany", binding.tvInforConnect.getText().toString());
        // A real country gets a flag drawable rather than the ic_scope icon the first test checks
        // for the default entry.
        assertTrue(binding.imgCountry.getBackground() instanceof ColorDrawable);

        // A new MainActivity still shows Germany, so the choice outlives the activity that made
        // it.
        open();
        assertEquals("Location: Germany", binding.tvInforConnect.getText().toString());
        binding.imgConnect.performClick();
        assertEquals("DE", HydraSdk.getSessionConfig().getVirtualLocation());
        // A second click on the connect image disconnects, which is the behaviour the next test
        // checks.
        binding.imgConnect.performClick();
    }

    @Test
    public void connectShowsConnectedScreenAndDisconnectReturnsToIdle() throws Exception {
        open();
        // The first activity is fully destroyed before a second one opens. destroyed keeps the old
        // binding, so the test can later check that connection updates reach only the live screen.
        controller.pause().stop().destroy();
        ActivityMainBinding destroyed = binding;
        open();
        idle(1000);
        assertEquals(View.VISIBLE, binding.tvChoiceCountry.getVisibility());
        binding.imgConnect.performClick();
        // With no country chosen, the session asks for no virtual location.
        assertNull(HydraSdk.getSessionConfig().getVirtualLocation());
        idle(1000);
        assertEquals(activity.getString(R.string.connected), binding.tvConnect.getText().toString());
        assertTrue(binding.tvDownload.getText().toString().startsWith("Download\n"));
        assertEquals(View.VISIBLE, binding.lnDisconnect.getVisibility());
        assertEquals(View.GONE, binding.tvChoiceCountry.getVisibility());
        assertEquals(View.VISIBLE, destroyed.tvChoiceCountry.getVisibility());

        // Logging out outside the screen means the next disconnect finds no session. The screen
        // then shows the no_network toast and hides the connection status.
        HydraSdk.logout(new CompletableCallback() {
            public void complete() {
            }

            public void error(HydraException e) {
            }
        });
        binding.lnDisconnect.performClick();
        assertEquals(activity.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, binding.tvConnect.getVisibility());
        binding.imgConnect.performClick();
        assertTrue(HydraSdk.isLoggedIn());

        // With the session back, another click disconnects and restores the idle screen: the
        // disconnect area is gone, the country choice is visible, and the not-connected background
        // is shown.
        binding.imgConnect.performClick();
        assertFalse(HydraSdk.isLoggedIn());
        assertEquals(View.GONE, binding.lnDisconnect.getVisibility());
        assertEquals(View.VISIBLE, binding.tvChoiceCountry.getVisibility());
        assertEquals(R.drawable.bg_notconnected, shadowOf(binding.imgConnect.getBackground()).getCreatedFromResId());
    }

    @Test
    public void backShowsExitDialogWhoseCancelKeepsAndExitClosesTheApp() throws Exception {
        open();
        activity.onBackPressed();
        idle(0);
        Dialog exit = ShadowDialog.getLatestDialog();
        Button exitButton = exit.findViewById(R.id.btnExit);
        assertEquals(0xFF3F51B5, ((ColorDrawable) exitButton.getBackground()).getColor());
        assertEquals(View.GONE, exit.findViewById(R.id.txtAdLoading).getVisibility());
        // Cancel closes the dialog but leaves MainActivity running; Exit, reached by a second back
        // press, finishes it.
        exit.findViewById(R.id.btnCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void binderMapperRejectsWrongTagAndIgnoresUnknownLayout() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/item_country_0");
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The view's tag names item_country, so asking for activity_main with that view is
        // rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // A layout the mapper does not know gives null rather than an exception.
        assertNull(mapper.getDataBinder(null, view, R.layout.custom_exit_dialog));
        assertEquals(R.layout.item_country, mapper.getLayoutId("layout/item_country_0"));
    }
}
