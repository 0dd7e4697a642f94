/*
 * Shows one track with a choice of operator codes and a phone-number field, then starts the
 * request that applies the chosen code to that number. setData fills the spinner with one entry
 * for each operator whose code on the track is not "0". The spinner listener records the picked
 * operator name and code in fields that validate, verifyRbt and codeRbt read later. On Done,
 * validate checks the number and either calls codeRbt at once with the fixed code "verified", when
 * a number is already stored, or calls verifyRbt, whose success opens RBT2Fragment to collect a
 * PIN. A successful codeRbt opens RBT3Fragment; getPlayListTracks is a separate loader that hands
 * a fetched playlist to the shared Model and the activity.
 */
package com.mivavia.koyeel.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.RBTAdapter;
import com.mivavia.koyeel.databinding.FragmentRbt1Binding;
import com.mivavia.koyeel.helpers.CustomValidation;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Response;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.model.PremiumUser;
import com.mivavia.koyeel.model.TelenorModel;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.util.ArrayList;

public class RBT1Fragment extends BaseFragment implements View.OnClickListener {
    FragmentRbt1Binding binding;
    /**
     * One entry per operator that has a code on the track, in the order added in setData; a
     * spinner position indexes straight into this list to fetch the code.
     */
    ArrayList<TelenorModel> telenor;
    RBTAdapter rbtAdapter;
    /**
     * The stored number with its first two characters removed, as shown in the number field.
     */
    String number1;
    String number2;
    private String thumbnailImage;
    /**
     * Operator name read from the selected spinner row; stays null until the spinner reports a
     * selection.
     */
    private String operator;
    /**
     * Code of the selected operator, taken from telenor at the selected position; it is null until
     * a selection and is sent as-is by codeRbt and to RBT2Fragment.
     */
    private String operatorRBT;
    /**
     * Action of the latest getPlayListTracks call; the retry dialogs read it when clicked, not
     * when shown, so a later call changes what a pending retry sends.
     */
    String callAction = "";
    String telenorName = "";
    PlayList_Tracks playList_tracks;

    /**
     * Besides keeping the values, writes them into the arguments (the track as JSON) so onCreate
     * can restore both after the system recreates the fragment.
     */
    public RBT1Fragment(PlayList_Tracks playList_tracks, String thumbnailImage) {
        this.playList_tracks = playList_tracks;
        this.thumbnailImage = thumbnailImage;
        Bundle args = new Bundle();
        args.putString("playList_tracks", new Gson().toJson(playList_tracks));
        args.putString("thumbnailImage", thumbnailImage);
        setArguments(args);
    }

    public RBT1Fragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system rebuilds (after a rotation, say) comes back through the empty
        // constructor, with only its arguments.
        if (getArguments() != null) {
            // Also runs on a first creation, since the two-argument constructor always sets
            // arguments, so playList_tracks ends up as a Gson-decoded copy rather than the
            // caller's instance.
            playList_tracks = new Gson().fromJson(getArguments().getString("playList_tracks"), PlayList_Tracks.class);
            thumbnailImage = getArguments().getString("thumbnailImage");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rbt1, container, false);
        // setData must run after onCreate, as it reads playList_tracks and thumbnailImage restored
        // there; setListener then wires the buttons on the same binding.
        setData();
        setListener();
        return binding.getRoot();
    }

    private void setData() {
        // Prefill order: the number saved in preferences first, and only if that is empty, the
        // msisdn from the premium-user JSON, and only when user data exists. In both cases the
        // first two characters are cut off, so a saved 12345678901 shows as 345678901; validate
        // later prepends the picker's country code.
        if (!preferenceHelper.getNumber().equals("")) {
            number1 = preferenceHelper.getNumber().substring(2);
            binding.etNumber.setText(number1);
        } else {
            if (preferenceHelper.getUserData() != null) {
                Gson gson = new Gson();
                String json = preferenceHelper.getStringPrefrence("MyPremiumUserObject");
                // An empty string means no premium user was saved, and the field is then left
                // blank.
                if (!json.equalsIgnoreCase("")) {
                    PremiumUser premiumUser = gson.fromJson(json, PremiumUser.class);
                    if (!premiumUser.getMsisdn().equalsIgnoreCase("")) {
                        number1 = premiumUser.getMsisdn().substring(2);
                        binding.etNumber.setText(number1);
                    }
                }
            }
        }
        binding.numberInputLayout.setErrorEnabled();
        binding.spInputlayout.setErrorEnabled();
        binding.etNumber.addTextChangedListener(txtWatcher);
        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.playingIcon, thumbnailImage);
        binding.tvSongArtist.setText(playList_tracks.getArtist());
        binding.tvSongName.setText(playList_tracks.getAlbum());
        telenor = new ArrayList<>();
        // A code of "0" marks an operator the track has no code for, so that operator is left out;
        // with all four at "0" the list and spinner stay empty and no selection ever sets operator
        // or operatorRBT.
        if (!playList_tracks.getTelenorCode().equals("0")) {
            telenor.add(new TelenorModel(mainActivity.getString(R.string.telenor), R.drawable.telenor, playList_tracks.getTelenorCode()));
        }
        if (!playList_tracks.getUfoneCode().equals("0")) {
            telenor.add(new TelenorModel(mainActivity.getString(R.string.ufone), R.drawable.ufone, playList_tracks.getUfoneCode()));
        }
        if (!playList_tracks.getMobilinkCode().equals("0")) {
            telenor.add(new TelenorModel(mainActivity.getString(R.string.mobilink), R.drawable.mobilink, playList_tracks.getMobilinkCode()));
        }
        if (!playList_tracks.getZongCode().equals("0")) {
            telenor.add(new TelenorModel(mainActivity.getString(R.string.zong), R.drawable.zong, playList_tracks.getZongCode()));
        }
        // The adapter gets this same list object, so its row positions match the indices used in
        // onItemSelected.
        rbtAdapter = new RBTAdapter(mainActivity, telenor);

        binding.spCode.setAdapter(rbtAdapter);
        binding.spCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // The operator name comes from the second child of the row view, which must be a
            // LinearLayout, and the code from telenor at the same position. A null row view leaves
            // the earlier values in place.
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (selectedItemView != null) {
                    LinearLayout linearLayout = (LinearLayout) selectedItemView;
                    TextView textView = (TextView) linearLayout.getChildAt(1);
                    operator = textView.getText().toString().trim();
                    Log.e("operator", " ==== " + operator);
                    operatorRBT = telenor.get(position).getRbtCode();
                    Log.e("operatorRBT", " ==== " + operatorRBT);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                Log.e("Text ", " ====  nothing");

            }

        });

    }

    /**
     * Any edit to the number hides both the number error and the spinner error, so a message shown
     * by validate disappears as soon as the user types.
     */
    TextWatcher txtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.numberInputLayout.errorEnable(false);
            binding.spInputlayout.errorEnable(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void setListener() {
        binding.btnDone.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.imgPlayIcon.setOnClickListener(this);
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.checkRadioButton(-1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Done runs the checks and submits; cancel leaves the screen as the back key would.
        if (id == R.id.btnDone) {
            validate();
        } else if (id == R.id.ivCancel) {
            mainActivity.onBackPressed();
        }
    }

    /**
     * Fetches a playlist for action, userId and id, showing the activity loader until a callback
     * arrives. On success with at least one track, the response goes into the Model singleton, the
     * album-playing fragment stored there is cleared, and populateList(0) runs; an empty or
     * missing track list only hides the loader.
     */
    public void getPlayListTracks(String action, String userId, String id) {
        callAction = action;
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).GetPlayListCall(action, userId, id, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                mainActivity.hidellLoader();
                PlayList_Response playListResponse = JsonHelpers.convertToModelClass(response.getResponse(), PlayList_Response.class);
                if (playListResponse != null && playListResponse.getTracks() != null && playListResponse.getTracks().size() > 0) {
                    Model.getInstance().setPlayList_response(playListResponse);
                    Model.getInstance().setAlbumPlayingFragment(null);
                    mainActivity.populateList(0);
                }
            }

            @Override
            public void onError() {
                mainActivity.hidellLoader();
                Log.e("PlayListTracks", "Error");
                // Every branch here and in onNoNetwork does the same thing: if the activity is
                // still running, show a dialog with the stored message whose click repeats the
                // call with callAction, a null user id and the same id. The branches differ only
                // in whether callAction is null.
                if (callAction == null) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPlayListTracks(null, null, id);
                            }
                        }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                    }
                } else {
                    if (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection")) {
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getPlayListTracks(callAction, null, id);
                                }
                            }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                        }
                    } else {
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getPlayListTracks(callAction, null, id);
                                }
                            }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                        }
                    }
                }
            }

            @Override
            public void onNoNetwork() {
                mainActivity.hidellLoader();
                // Same retry rule as onError, but the dialog text is the stored "InternetMessage".
                if (callAction == null) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPlayListTracks(null, null, id);
                            }
                        }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                    }
                } else {
                    if (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection")) {
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getPlayListTracks(callAction, null, id);
                                }
                            }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                        }
                    } else {
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getPlayListTracks(callAction, null, id);
                                }
                            }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks the server to check msisdn for the track through CodeRBT. A "Success" of "true" opens
     * RBT2Fragment with the number, the track details and the picked operator and code; any other
     * value shows a toast and stays here.
     */
    public void verifyRbt(String trackId, String msisdn, String userId) {
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).CodeRBT(trackId, msisdn, userId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                JsonObject jsonObject = (JsonObject) response.getResponse();
                // getAsString turns both a JSON boolean true and the string "true" into "true", so
                // either form passes the check below.
                String result = jsonObject.get("Success").getAsString();
                if (result.equals("true")) {
                    mainActivity.addFragment(new RBT2Fragment(msisdn, thumbnailImage, playList_tracks.getArtist(), playList_tracks.getAlbum(), playList_tracks.getTrackId(), operatorRBT, operator), true, true, "RBT2Fragment");
                } else {
                    Toast.makeText(mainActivity, "number is not valid", Toast.LENGTH_LONG).show();
                }
                // Hidden after the next fragment is added, on both outcomes.
                mainActivity.hidellLoader();
            }

            @Override
            public void onError() {
                mainActivity.hidellLoader();
                Log.e("Search", "Error");
                Toast.makeText(mainActivity, preferenceHelper.getStringPrefrence("ErrorMessage"), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNoNetwork() {
                // No message is shown without a network; only the loader is hidden.
                mainActivity.hidellLoader();
            }
        });
    }

    /**
     * Applies the chosen code directly through SetRBT. It shows this layout's inline progress view
     * instead of the activity loader; "true" in "Success" opens RBT3Fragment, any other value
     * shows a toast, and errors only hide the progress view.
     */
    public void codeRbt(String msisdn, String rbtCode, String trackId, String userId, String operator, String verfyCode) {
        binding.llProgress.setVisibility(View.VISIBLE);
        WebApiRequest.getInstance(mainActivity, false).SetRBT(msisdn, rbtCode, trackId, userId, operator, verfyCode, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                JsonObject jsonObject = (JsonObject) response.getResponse();
                String result = jsonObject.get("Success").getAsString();
                if (result.equals("true")) {
                    mainActivity.addFragment(new RBT3Fragment(thumbnailImage, playList_tracks.getArtist(), playList_tracks.getAlbum()), true, true, "RBT3Fragment");
                } else {
                    Toast.makeText(mainActivity, "InValid", Toast.LENGTH_LONG).show();
                }
                binding.llProgress.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                Log.e("Search", "Error");
                binding.llProgress.setVisibility(View.GONE);
            }

            @Override
            public void onNoNetwork() {
                binding.llProgress.setVisibility(View.GONE);
            }
        });
    }

    private void validate() {

        // Two checks on the same field, stopping at the first failure: bounds "1" and "11" with
        // the number error text, then "8" and "11" with the minimum-length text.
        boolean numberValidity = CustomValidation.validateLength(binding.etNumber, binding.numberInputLayout, getString(R.string.number_error), "1", "11");
        if (!numberValidity) {
            return;
        }
        numberValidity = CustomValidation.validateLength(binding.etNumber, binding.numberInputLayout, getString(R.string.min_lenght) + " 7", "8", "11");
        if (!numberValidity) {
            return;
        }
        // A saved number (RBT2Fragment stores it after an accepted PIN) skips verification: the
        // number is applied at once with the fixed code "verified", and the entry is used as
        // typed, without dropping a leading zero.
        if (!preferenceHelper.getNumber().equals("")) {
            // Example: picker code 44 and entry 7123456789 give the msisdn 447123456789.
            String msisdn = binding.ccp.getSelectedCountryCode() + binding.etNumber.getText().toString();
            codeRbt(msisdn, operatorRBT, playList_tracks.getTrackId(), preferenceHelper.getUserData().getData().getUserId(), operator, "verified");
        } else {
            if (preferenceHelper.getUserData() != null) {
                Gson gson = new Gson();
                String json = preferenceHelper.getStringPrefrence("MyPremiumUserObject");
                if (!json.equalsIgnoreCase("")) {
                    PremiumUser premiumUser = gson.fromJson(json, PremiumUser.class);
                    // A premium user without an msisdn goes through verification like a user with
                    // no premium data.
                    if (premiumUser.getMsisdn().equalsIgnoreCase("")) {
                        String input = binding.etNumber.getText().toString();
                        // Only one leading zero is removed before the country code is added:
                        // picker code 44 and entry 07123456789 give 447123456789.
                        if (input.startsWith("0")) {
                            input = input.substring(1);
                        }
                        String msisdn = binding.ccp.getSelectedCountryCode() + input;
                        verifyRbt(playList_tracks.getTrackId(), msisdn, preferenceHelper.getUserData().getData().getUserId());
                    } else {
                        // A premium user with an msisdn skips verification, the same as a saved
                        // number.
                        String msisdn = binding.ccp.getSelectedCountryCode() + binding.etNumber.getText().toString();
                        codeRbt(msisdn, operatorRBT, playList_tracks.getTrackId(), preferenceHelper.getUserData().getData().getUserId(), operator, "verified");
                    }
                } else {
                    String input = binding.etNumber.getText().toString();
                    if (input.startsWith("0")) {
                        input = input.substring(1);
                    }
                    String msisdn = binding.ccp.getSelectedCountryCode() + input;
                    verifyRbt(playList_tracks.getTrackId(), msisdn, preferenceHelper.getUserData().getData().getUserId());
                }
            } else {
                String input = binding.etNumber.getText().toString();
                if (input.startsWith("0")) {
                    input = input.substring(1);
                }
                String msisdn = binding.ccp.getSelectedCountryCode() + input;
                // Without user data, the verification request carries a null user id.
                verifyRbt(playList_tracks.getTrackId(), msisdn, null);
            }
        }
    }
}
