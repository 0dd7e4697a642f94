/*
 * Second step of the flow: it receives the full number, the track and the picked operator code
 * from RBT1Fragment and asks for a PIN. The main button checks the PIN and sends it through SetRBT
 * as the verification code. On success it opens RBT3Fragment and saves the number, which makes
 * RBT1Fragment skip verification next time. The resend link repeats the CodeRBT request for the
 * same number.
 */
package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentRbt2Binding;
import com.mivavia.koyeel.helpers.CustomValidation;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.webservice.WebApiRequest;

public class RBT2Fragment extends BaseFragment implements View.OnClickListener {
    FragmentRbt2Binding binding;
    /**
     * Full number including the country code, as built by RBT1Fragment.
     */
    String number;
    String thumbnailImage;
    String artist;
    String album;
    String trackId;
    String rbtCode;
    String operator;

    /**
     * The operatorRBT argument is kept as rbtCode; all seven values are also written to the
     * arguments so onCreate can restore them after recreation.
     */
    public RBT2Fragment(String number, String thumbnailImage, String artist, String album, String trackId, String operatorRBT, String operator) {
        this.number = number;
        this.thumbnailImage = thumbnailImage;
        this.artist = artist;
        this.album = album;
        this.trackId = trackId;
        this.rbtCode = operatorRBT;
        this.operator = operator;
        Bundle args = new Bundle();
        args.putString("number", number);
        args.putString("thumbnailImage", thumbnailImage);
        args.putString("artist", artist);
        args.putString("album", album);
        args.putString("trackId", trackId);
        args.putString("rbtCode", operatorRBT);
        args.putString("operator", operator);
        setArguments(args);
    }

    public RBT2Fragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system rebuilds (after a rotation, say) comes back through the empty
        // constructor, with only its arguments.
        if (getArguments() != null) {
            number = getArguments().getString("number");
            thumbnailImage = getArguments().getString("thumbnailImage");
            artist = getArguments().getString("artist");
            album = getArguments().getString("album");
            trackId = getArguments().getString("trackId");
            rbtCode = getArguments().getString("rbtCode");
            operator = getArguments().getString("operator");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rbt2, container, false);
        setData();
        setListener();
        return binding.getRoot();
    }

    private void setData() {
        binding.pinInputlayout.setErrorEnabled();
        binding.pinView.addTextChangedListener(txtWatcher);
    }

    TextWatcher txtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the PIN error on each edit makes a message from validate vanish as soon as
            // the user types.
            binding.pinInputlayout.errorEnable(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void setListener() {
        binding.btnSetRingtone.setOnClickListener(this);
        binding.tvResendCode.setOnClickListener(this);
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
        if (id == R.id.btnSetRingtone) {
            validate();
        } else if (id == R.id.tvResendCode) {
            // Resend uses the number and track from the previous step and the stored user id; its
            // result only shows a toast, and the screen stays open.
            verifyRbt(trackId, number, preferenceHelper.getUserData().getData().getUserId());
        }
    }

    public void codeRbt(String msisdn, String rbtCode, String trackId, String userId, String operator, String verfyCode) {
        // Uses the activity loader, unlike the inline progress view in RBT1Fragment's codeRbt.
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).SetRBT(msisdn, rbtCode, trackId, userId, operator, verfyCode, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                JsonObject jsonObject = (JsonObject) response.getResponse();
                String result = jsonObject.get("Success").getAsString();
                if (result.equals("true")) {
                    mainActivity.addFragment(new RBT3Fragment(thumbnailImage, artist, album), true, true, "RBT3Fragment");
                    // The number is saved only after the server accepts the PIN; RBT1Fragment's
                    // setData then prefills it, and its validate sends "verified" instead of
                    // asking again.
                    preferenceHelper.putNumber(number);
                } else {
                    // A rejected PIN shows the invalid-code text and keeps the screen open for
                    // another try.
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.invalid_code), Toast.LENGTH_LONG).show();
                }
                mainActivity.hidellLoader();
            }

            @Override
            public void onError() {
                mainActivity.hidellLoader();
                Log.e("Search", "Error");
            }

            @Override
            public void onNoNetwork() {
                mainActivity.hidellLoader();
            }
        });
    }

    private void validate() {

        // The PIN length is checked against bounds "1" and "4"; nothing is sent if the check
        // fails.
        boolean numberValidity = CustomValidation.validateLength(binding.pinView, binding.pinInputlayout, getString(R.string.pin_error), "1", "4");
        if (!numberValidity) {
            return;
        }
        // Appending "" turns the Editable text into a String for the request.
        codeRbt(number, rbtCode, trackId, preferenceHelper.getUserData().getData().getUserId(), operator, binding.pinView.getText() + "");
    }

    public void verifyRbt(String trackId, String msisdn, String userId) {
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).CodeRBT(trackId, msisdn, userId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                JsonObject jsonObject = (JsonObject) response.getResponse();
                String result = jsonObject.get("Success").getAsString();
                if (result.equals("true")) {
                    // Success here only confirms that a new code was requested; the user stays on
                    // this screen to enter it.
                    Toast.makeText(mainActivity, "You will shortly receive Verification Code....!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mainActivity, "number is not valid", Toast.LENGTH_LONG).show();
                }
                mainActivity.hidellLoader();
            }

            @Override
            public void onError() {
                mainActivity.hidellLoader();
                Log.e("Search", "Error");
            }

            @Override
            public void onNoNetwork() {
                mainActivity.hidellLoader();
            }
        });
    }
}
