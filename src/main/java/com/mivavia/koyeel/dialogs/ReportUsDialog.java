/*
 * Collects a name, an email, one or more URLs and a record label, checks them, and posts them as a
 * DCMA report through WebApiRequest while the host activity's loader is shown. Tapping ivAdd adds
 * extra URL rows to llVisible, and each row has its own close icon. On submit, their texts are
 * joined to the main URL with commas. Editing any of the four main fields clears all four error
 * messages. The activity and an optional prefilled link come from newInstance.
 */
package com.mivavia.koyeel.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.databinding.FragmentReportUsDialogBinding;
import com.mivavia.koyeel.helpers.CustomValidation;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

public class ReportUsDialog extends DialogFragment implements View.OnClickListener {
    FragmentReportUsDialogBinding binding;
    MainActivityHome activityHome;
    /**
     * setData puts this into the URL field unless it is empty. It must not be null, because
     * setData calls equals on it.
     */
    String shareLink;
    /**
     * Rebuilt on every validate pass from the main URL plus each extra row, so earlier attempts do
     * not pile up.
     */
    String url = "";
    LayoutInflater layoutInflater;

    public static ReportUsDialog newInstance(MainActivityHome activityHome, String shareLink) {
        ReportUsDialog reportUsDialog = new ReportUsDialog();
        reportUsDialog.activityHome = activityHome;
        reportUsDialog.shareLink = shareLink;
        return reportUsDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_us_dialog, container, false);

        setListener();
        setData();
        return binding.getRoot();
    }

    private void setData() {
        if (activityHome.preferenceHelper.getDarkMode().equals("true")) {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        } else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }
        if (!shareLink.equals("")) {
            binding.etAddUrl.setText(shareLink);
        }
    }

    private void setListener() {
        binding.ivAdd.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.nameInputlayout.setErrorEnabled();
        binding.emailInputlayout.setErrorEnabled();
        binding.labelInputlayout.setErrorEnabled();
        binding.urlInputlayout.setErrorEnabled();
        // One shared watcher covers all four main fields, so typing in any of them hides every
        // error, not just that field's. Extra URL rows have no watcher.
        binding.etName.addTextChangedListener(txtWatcher);
        binding.etEmail.addTextChangedListener(txtWatcher);
        binding.etAddUrl.addTextChangedListener(txtWatcher);
        binding.etRecordLabel.addTextChangedListener(txtWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDone:
                validate();
                break;
            case R.id.ivAdd:
                binding.llVisible.setVisibility(View.VISIBLE);
                // Each tap inflates a fresh add_url_view row with no parent and appends it. That
                // row's close icon removes exactly that row, so rows can be removed in any order.
                layoutInflater = (LayoutInflater) activityHome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View addView = layoutInflater.inflate(R.layout.add_url_view, null);
                EditText etAddUrl = addView.findViewById(R.id.etAddUrl);
                ImageView imageView = addView.findViewById(R.id.ivClose);
                binding.llVisible.addView(addView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.llVisible.removeView(addView);
                    }
                });
                break;
            case R.id.ivCancel:
                dismiss();
                break;
        }
    }

    private void validate() {
        // Each text field is checked twice: first with lower bound "1" and the empty-field
        // message, then with "4" and the minimum-length message, using the same upper bound both
        // times. Validation returns at the first failing check, so later fields are not checked
        // until that one passes.
        if (!CustomValidation.validateLength(binding.etName, binding.nameInputlayout, getString(R.string.name_error),"1", "30")) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etName, binding.nameInputlayout, getString(R.string.min_lenght) + " 3",  "4", "30")) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etEmail, binding.emailInputlayout, getString(R.string.email_error), "1", "40")) {
            return;
        }

        // Email format is checked only after both email length checks pass.
        if (!CustomValidation.validateEmail(binding.etEmail, binding.emailInputlayout, getString(R.string.invalid_email))) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etAddUrl, binding.urlInputlayout, getString(R.string.url_error), "1", "200")) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etAddUrl, binding.urlInputlayout, getString(R.string.min_lenght) + " 3", "4", "200")) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etRecordLabel, binding.labelInputlayout, getString(R.string.record_label_error), "1", "50")) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etRecordLabel, binding.labelInputlayout, getString(R.string.min_lenght) + " 3", "4", "50")) {
            return;
        }
        // Worked example: a main field "a.com" with extra rows "b.com" and an empty one gives
        // "a.com,b.com,". Extra rows are not validated, and an empty row still adds a comma.
        url = binding.etAddUrl.getText().toString();
        if (binding.llVisible.getChildCount() > 0) {
            for (int i = 0; i < binding.llVisible.getChildCount(); i++) {
                View view = binding.llVisible.getChildAt(i);
                // Each child is an add_url_view row, so etAddUrl is looked up inside that row and
                // not in the main field that shares the id.
                EditText edittext = view.findViewById(R.id.etAddUrl);
                url = url + "," + edittext.getText().toString();
            }
        }
        sendDcmaReport(binding.etName.getText().toString(), binding.etRecordLabel.getText().toString(), binding.etEmail.getText().toString(), url);
    }

    TextWatcher txtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.nameInputlayout.errorEnable(false);
            binding.emailInputlayout.errorEnable(false);
            binding.urlInputlayout.errorEnable(false);
            binding.labelInputlayout.errorEnable(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    };

    public void sendDcmaReport(String name, String record_label, String email, String urls) {
        // The loader is shown before the request, and each of the three callbacks hides it.
        activityHome.showllLoader();
        WebApiRequest.getInstance(activityHome, false).sendDcmaReport(name, record_label, email, urls, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                activityHome.hidellLoader();
                // Dismissal comes before the "Success" check, so the dialog closes for both
                // outcomes and only the toast tells them apart.
                dismiss();
                JsonObject jsonObject = (JsonObject) response.getResponse();
                // "Success" is compared with "true" without regard to case. Any other value shows
                // the generic error toast.
                String message = jsonObject.get("Success").getAsString();
                if (message.equalsIgnoreCase("true")) {
                    Helper.showToast(activityHome,activityHome.getString(R.string.sucessfully_sumbitted));
                    binding.etName.getText().clear();
                    binding.etEmail.getText().clear();
                    binding.etAddUrl.getText().clear();
                    binding.etRecordLabel.getText().clear();
                    // On success the extra URL rows are removed and the container is set to GONE.
                    if (binding.llVisible.getChildCount() > 0) {
                        binding.llVisible.removeAllViews();
                        binding.llVisible.setVisibility(View.GONE);
                    }

                } else {
                    Helper.showToast(activityHome,activityHome.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onError() {
                Log.e("get_number", "Error");
                // On error or no network only the loader is hidden. The dialog and its input stay,
                // so the user can submit again.
                activityHome.hidellLoader();
            }

            @Override
            public void onNoNetwork() {
                activityHome.hidellLoader();

            }
        });
    }

}
