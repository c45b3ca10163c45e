/*
 * Main VPN screen: a tap on the connect image asks the SDK for the tunnel state and either stops
 * the session or logs in anonymously if needed and starts one, for the chosen country or an
 * automatic location. The chosen country is kept as JSON in the "data_connect" preferences.
 * onResume reloads it into the countrySupport field, redraws the country views, reads the current
 * tunnel state and registers the activity as a state listener, which onPause removes. State
 * changes drive the UI: CONNECTED shows the country and schedules a traffic-stats update that
 * draws the connected look, and IDLE resets to the disconnected look. The rating and back-press
 * dialogs and the ads run beside this flow.
 */
package com.master.vpnconnect;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.AuthMethod;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.callbacks.VpnStateListener;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.TrafficStats;
import com.anchorfree.hydrasdk.vpnservice.VPNState;
import com.galdano.adx.service.dialog.BackpressDialog;
import com.galdano.adx.service.dialog.DialogClickListener;
import com.example.ratedialog.RatingDialog;
import com.google.gson.Gson;
import com.jwang123.flagkit.FlagKit;
import com.master.vpnconnect.country.ListCountryActivity;
import com.master.vpnconnect.databinding.ActivityMainBinding;
import com.master.vpnconnect.helper.MainHelper;
import com.master.vpnconnect.helper.SharedPrefsUtils;
import com.master.vpnconnect.helper.UtilsMenu;
import com.master.vpnconnect.model.CountrySupport;
import com.nhozip.aib.ads.KISSAds;
import com.vorlonsoft.android.rate.AppRate;
import com.vorlonsoft.android.rate.StoreType;
import com.vorlonsoft.android.rate.Time;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, VpnStateListener, RatingDialog.RatingDialogInterFace {
    public static final String TAG = "MainActivity";
    private ActivityMainBinding binding;
    private SharedPreferences pre;
    private CountrySupport countrySupport;
    private SharedPreferences.Editor edit;
    KISSAds kissAds;
    /**
     * Bound to the main looper, so the traffic runnable posted here runs on the UI thread and may
     * touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds for the progress bar animations: to 10 while connecting in startVPN and to 100
     * once stats arrive.
     */
    long animationDuration = 2500;

    /**
     * Posted once per startTrafficStatsTracker call; updateTrafficInfo does not post it again, so
     * each start gives a single update 1000 ms later.
     */
    final Runnable trafficStatsUpdateRunnable = () -> updateTrafficInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // connect is false, so a successful login here only prepares the session and starts no
        // tunnel.
        loginToConnectVPN(false);
        binding.tvChoiceCountry.setOnClickListener(this);
        binding.lnDisconnect.setOnClickListener(this);
        binding.tvConnect.setOnClickListener(this);
        binding.imgConnect.setOnClickListener(this);
        kissAds = new KISSAds();
        kissAds.onAdsBanner(this, binding.adView);
        showRateDialog();

    }

    public void showRateDialog() {
        // The dialog shows while the stored count is below 2, and onSubmit adds one per
        // submission: 0 shows it, a submit makes 1, it shows again on the next onCreate, a second
        // submit makes 2 and it stops.
        if (SharedPrefsUtils.getInstance(this).getInt("rate") < 2) {
            RatingDialog ratingDialog = new RatingDialog(this);
            ratingDialog.setRatingDialogListener(this);
            ratingDialog.showDialog();
        }
    }

    private void loginToConnectVPN(boolean connect) {
        // Anonymous login. A failure is only logged, unless startVPN logs in again because the SDK
        // reports it is not logged in: then the session starts once the login succeeds.
        HydraSdk.login(AuthMethod.anonymous(), new Callback<User>() {
            @Override
            public void success(User response) {
                if (connect) {
                    connectVPN();
                }
            }

            @Override
            public void failure(HydraException exception) {
                Log.e(TAG, "failure: login faild" + exception.getMessage());
                if (connect) {
                    vpnError(exception);
                }
            }
        });
    }

    private void rateApp() {
        AppRate.with(this)
                .setStoreType(StoreType.GOOGLEPLAY)
                .setTimeToWait(Time.DAY, (short) 0)
                .setLaunchTimes((byte) 3)
                .setRemindTimeToWait(Time.DAY, (short) 2)
                .setRemindLaunchesNumber((byte) 1)
                .setSelectedAppLaunches((byte) 1)
                .setShowLaterButton(true)
                .set365DayPeriodMaxNumberDialogLaunchTimes((short) 3)
                .setVersionCodeCheck(true)
                .setVersionNameCheck(true)
                .setDebug(false)
                .setOnClickButtonListener(which -> Log.d(this.getLocalClassName(), Byte.toString(which)))
                .monitor();

        AppRate.showRateDialogIfMeetsConditions(this);

    }

    /**
     * Loads the saved choice; on first launch the fallback is a CountrySupport named with the
     * auto_select_location string and an empty code, passed through JSON like a stored value. That
     * name is what connectVPN matches to pick an automatic location, and the empty code makes the
     * views show the scope icon.
     */
    private CountrySupport getDataConnect() {
        pre = getSharedPreferences("data_connect", Activity.MODE_PRIVATE);
        Gson gson = new Gson();
        CountrySupport defaultCountry = new CountrySupport(getString(R.string.auto_select_location),
                "");
        String defaultValue = gson.toJson(defaultCountry);
        String countryData = pre.getString("COUNTRY_SUPPORT", defaultValue);
        return gson.fromJson(countryData, CountrySupport.class);
    }

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so the
     * getDataConnect call in the following onResume already reads the new choice.
     */
    private void saveData(CountrySupport countrySupport) {
        pre = getSharedPreferences("data_connect", Activity.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(countrySupport);
        edit = pre.edit();
        edit.putString("COUNTRY_SUPPORT", json);
        edit.apply();
    }

    @Override
    public void onClick(View v) {
        // tv_connect is given this listener in onCreate but has no case, so a tap on it does
        // nothing.
        switch (v.getId()) {
            case R.id.ln_disconnect: {
                stopVPN();
                break;
            }
            case R.id.img_connect: {
                // The decision uses the SDK's current state, not any UI flag. If the query fails
                // the tap is silently ignored.
                HydraSdk.getVpnState(new Callback<VPNState>() {
                    @Override
                    public void success(@NonNull VPNState data) {
                        // Only CONNECTED stops the tunnel; every other state, connecting included,
                        // leads to startVPN.
                        if (data == VPNState.CONNECTED) {
                            binding.tvConnect.setVisibility(View.GONE);
                            binding.tvConnect.setText(getString(R.string.connecting));
                            stopVPN();
                            stopTrafficStatsTracker();
                        } else {
                            binding.tvConnect.setVisibility(View.VISIBLE);
                            binding.tvConnect.setText(getString(R.string.connecting));
                            startVPN();
                            // The tracker is started before the tunnel is up, so its one update
                            // fires 1000 ms later whatever the state; vpnStateChanged starts it
                            // again on CONNECTED.
                            startTrafficStatsTracker();
                        }
                    }

                    @Override
                    public void failure(@NonNull HydraException ex) {

                    }
                });
                break;
            }
            case R.id.tv_choice_country: {
                Intent intent = new Intent(this, ListCountryActivity.class);
                startActivityForResult(intent, Constant.REQUEST_CODE_CHOICE_COUNTRY);
                break;
            }
        }

    }

    private void stopVPN() {
        // The logout and the UI reset run only inside the callback passed to onAdsAds. If logout
        // fails, the tunnel is still stopped, the UI reset and a network toast is shown.
        kissAds.onAdsAds(clicked -> HydraSdk.logout(new CompletableCallback() {
            @Override
            public void complete() {
                disconnectVPN();
                updateUI();
            }

            @Override
            public void error(@NonNull HydraException e) {
                Toast.makeText(MainActivity.this, getString(R.string.no_network), Toast.LENGTH_LONG).show();
                disconnectVPN();
                updateUI();
            }
        }), this);

    }

    private void startVPN() {
        // The connect work runs only when onAdsAds calls back, so nothing starts until that
        // happens.
        kissAds.onAdsAds(clicked -> {
            binding.circularProgressBar.setProgressWithAnimation(10, animationDuration);
            // If no session exists, login is called with connect set to true, so connectVPN runs
            // from the login success callback instead of here.
            if (!HydraSdk.isLoggedIn()) {
                loginToConnectVPN(true);
            } else {
                connectVPN();
            }
        }, this);
    }

    /**
     * Needs countrySupport already loaded by onResume. The name equal to auto_select_location
     * means no virtual location is set and the SDK picks the server; any other choice passes its
     * code as the virtual location. Both use the reason "m_ui". Success only logs, since the UI
     * follows through vpnStateChanged.
     */
    private void connectVPN() {
        if (countrySupport.getNameCountry().equals(getString(R.string.auto_select_location))) {
            HydraSdk.startVPN(new SessionConfig.Builder()
                            .withReason("m_ui")
                            .build(),
                    new Callback<ServerCredentials>() {
                        @Override
                        public void success(@NonNull ServerCredentials serverCredentials) {
                            Log.e(TAG, "success: ");
                        }

                        @Override
                        public void failure(@NonNull HydraException vpnException) {
                            vpnError(vpnException);
                        }
                    });
        } else {
            HydraSdk.startVPN(new SessionConfig.Builder()
                            .withVirtualLocation(countrySupport.getCodeCountry())
                            .withReason("m_ui")
                            .build(),
                    new Callback<ServerCredentials>() {
                        @Override
                        public void success(@NonNull ServerCredentials serverCredentials) {
                            Log.e(TAG, "success: ");
                        }

                        @Override
                        public void failure(@NonNull HydraException vpnException) {
                            vpnError(vpnException);
                        }
                    });
        }
    }

    @Override
    public void vpnError(@NonNull HydraException e) {
        Toast.makeText(this, getString(R.string.no_network), Toast.LENGTH_LONG).show();
        updateUI();
        stopTrafficStatsTracker();
    }

    @Override
    public void onBackPressed() {
        BackpressDialog backpressDialog = new BackpressDialog(this);
        backpressDialog.setButtonColor("#3F51B5", "#3F51B5");
        backpressDialog.setBannerAds("YOUR_BANNER_AD_UNIT_ID");
        backpressDialog.setOnButtonClick(new DialogClickListener() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        backpressDialog.show();
    }

    /**
     * Draws the disconnected state: progress reset to 0 with no animation, status and disconnect
     * panels hidden, country chooser shown, and the not-connected background faded in.
     */
    final void updateUI() {
        binding.circularProgressBar.setProgressWithAnimation(0, 0L);
        // An empty name falls back to the auto_select text; otherwise the name is formatted into
        // country_select.
        binding.tvInforConnect.setText(!TextUtils.isEmpty(countrySupport.getNameCountry()) ? getString(R.string.country_select, countrySupport.getNameCountry()) : getString(R.string.auto_select));
        // An empty code shows the scope icon; any other code is handed to FlagKit to get that
        // country's flag drawable.
        binding.imgCountry.setBackground(TextUtils.isEmpty(countrySupport.getCodeCountry()) ? ContextCompat.getDrawable(this, R.drawable.ic_scope) : FlagKit.drawableWithFlag(this, countrySupport.getCodeCountry()));
        binding.tvConnect.setVisibility(View.GONE);
        binding.lnDisconnect.setVisibility(View.GONE);
        binding.lnInfor.setVisibility(View.GONE);
        binding.tvChoiceCountry.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        binding.imgConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_notconnected));
        binding.imgConnect.startAnimation(animation);

    }

    /**
     * Updates only the country text, label and icon on CONNECTED; the rest of the connected look
     * is drawn later by updateTrafficInfo.
     */
    private void updateUIConnect() {
        binding.tvInforConnect.setText(getString(R.string.country_select, countrySupport.getNameCountry()));
        // When the automatic location is chosen the label reads random_select; for a specific
        // country it reads auto_select.
        binding.tvAutoSelect.setText(getString(countrySupport.getNameCountry().equals(getString(R.string.auto_select_location)) ? R.string.random_select : R.string.auto_select));
        binding.imgCountry.setBackground(TextUtils.isEmpty(countrySupport.getCodeCountry()) ? ContextCompat.getDrawable(this, R.drawable.ic_scope) : FlagKit.drawableWithFlag(this, countrySupport.getCodeCountry()));

    }

    /**
     * Same country views as updateUIConnect, but matches the automatic name ignoring case.
     */
    private void updateUIAfterChoice() {
        binding.imgCountry.setBackground(TextUtils.isEmpty(countrySupport.getCodeCountry()) ? ContextCompat.getDrawable(this, R.drawable.ic_scope) : FlagKit.drawableWithFlag(this, countrySupport.getCodeCountry()));
        binding.tvInforConnect.setText(getString(R.string.country_select, countrySupport.getNameCountry()));
        binding.tvAutoSelect.setText(getString(countrySupport.getNameCountry().equalsIgnoreCase(getString(R.string.auto_select_location)) ? R.string.random_select : R.string.auto_select));


    }

    /**
     * Stops the tunnel with reason "m_ui" and ignores both results; the callers reset the UI
     * themselves, and the IDLE state reaches vpnStateChanged too.
     */
    final void disconnectVPN() {
        HydraSdk.stopVPN("m_ui", new CompletableCallback() {
            @Override
            public void complete() {

            }

            @Override
            public void error(@NonNull HydraException ex) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android calls onActivityResult before onResume, and onResume reloads the saved choice
        // into the countrySupport field.
        if (requestCode == Constant.REQUEST_CODE_CHOICE_COUNTRY) {
            if (data != null) {
                if (data.hasExtra("COUNTRY_SUPPORT")) {
                    CountrySupport countrySupport = data.getParcelableExtra("COUNTRY_SUPPORT");
                    saveData(countrySupport);
                    updateUIAfterChoice();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        countrySupport = getDataConnect();
        updateUIAfterChoice();
        // Reads the state once so the screen matches a tunnel that changed while the activity was
        // away; the listener added below then covers later changes.
        HydraSdk.getVpnState(new Callback<VPNState>() {
            @Override
            public void success(@NonNull VPNState data) {
                vpnStateChanged(data);
            }

            @Override
            public void failure(@NonNull HydraException ex) {

            }
        });
        HydraSdk.addVpnListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any queued traffic update and the state listener while the activity is not in the
        // foreground. onResume starts both again, the update only when connected.
        stopTrafficStatsTracker();
        HydraSdk.removeVpnListener(this);
    }

    @Override
    public void onSubmit(float rating) {
        // The call before this uses getInstance(this), so the context-free getInstance on the next
        // line finds the instance already created.
        int rateCount=SharedPrefsUtils.getInstance(this).getInt("rate") + 1;
        SharedPrefsUtils.getInstance().putInt("rate",rateCount);
        UtilsMenu.rateApp(this);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onRatingChanged(float rating) {

    }

    @Override
    public void vpnStateChanged(@NonNull VPNState vpnState) {
        if (vpnState == VPNState.CONNECTED) {
            updateUIConnect();
            startTrafficStatsTracker();
        } else if (vpnState == VPNState.IDLE) {
            updateUI();
            stopTrafficStatsTracker();
        }
    }

    private void startTrafficStatsTracker() {
        // Removing first means repeated starts never leave two updates queued.
        stopTrafficStatsTracker();
        handler.postDelayed(trafficStatsUpdateRunnable, 1000);
    }

    private void stopTrafficStatsTracker() {
        handler.removeCallbacks(trafficStatsUpdateRunnable);
    }

    /**
     * The remaining-traffic result is not used; it only gates the stats request, and if it fails
     * nothing on screen changes. Transmitted bytes are shown as upload and received bytes as
     * download, each formatted by MainHelper.
     */
    private void updateTrafficInfo() {
        HydraSdk.remainingTraffic(new Callback<RemainingTraffic>() {
            @Override
            public void success(@NonNull RemainingTraffic data) {
                HydraSdk.getTrafficStats(new Callback<TrafficStats>() {
                    @Override
                    public void success(@NonNull TrafficStats result) {
                        String uploaded = MainHelper.humanReadableByteCountOld(result.getBytesTx(), false);
                        String downloaded = MainHelper.humanReadableByteCountOld(result.getBytesRx(), false);
                        binding.tvDownload.setText(getString(R.string.download_frequency) + "\n" + downloaded);
                        binding.tvUpload.setText(getString(R.string.upload_frequency) + "\n" + uploaded);
                        // From here the full connected look is drawn: connected text and
                        // background, the info and disconnect panels shown with the disconnect
                        // panel sliding up, the chooser hidden and the progress animated to 100.
                        binding.tvConnect.setText(getString(R.string.connected));
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
                        binding.imgConnect.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.bg_connected));
                        binding.imgConnect.startAnimation(animation);
                        binding.tvInforConnect.setText(getString(R.string.country_select, countrySupport.getNameCountry()));
                        binding.lnInfor.setVisibility(View.VISIBLE);
                        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                        binding.lnDisconnect.setVisibility(View.VISIBLE);
                        binding.lnDisconnect.startAnimation(slideUp);
                        binding.tvChoiceCountry.setVisibility(View.GONE);
                        binding.circularProgressBar.setProgressWithAnimation(100, animationDuration);
                        binding.tvAutoSelect.setText(getString(countrySupport.getNameCountry().equals(getString(R.string.auto_select_location)) ? R.string.random_select : R.string.auto_select));

                    }

                    @Override
                    public void failure(@NonNull HydraException ex) {
                        // A failed stats request hides the status text and leaves the other views
                        // as they were.
                        binding.tvConnect.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            public void failure(@NonNull HydraException ex) {

            }
        });

    }

}
