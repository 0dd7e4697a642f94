package com.mivavia.koyeel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentDmcaBinding;
import com.mivavia.koyeel.helpers.CustomValidation;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

/**
 * Acts as the click listener for both ivAdd and btnDone; onClick tells them apart by view id.
 */
public class Dmca extends BaseFragment implements View.OnClickListener {
    FragmentDmcaBinding binding;
    LayoutInflater layoutInflater;
    /**
     * Comma-joined URL list built by validate. It is reset to the main field's text on each Done
     * tap before extra rows are appended, so an earlier attempt never leaks into a new one.
     */
    String url="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dmca, container, false);
        setListener();
        setData();

        return binding.getRoot();
    }




    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.showSettingHideTitlebar(mainActivity, getString(R.string.dmca));
    }

    private void setListener() {
        binding.ivAdd.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        binding.nameInputlayout.setErrorEnabled();
        binding.emailInputlayout.setErrorEnabled();
        binding.labelInputlayout.setErrorEnabled();
        binding.urlInputlayout.setErrorEnabled();
        binding.etName.addTextChangedListener(txtWatcher);
        binding.etEmail.addTextChangedListener(txtWatcher);
        binding.etAddUrl.addTextChangedListener(txtWatcher);
        binding.etRecordLabel.addTextChangedListener(txtWatcher);

    }

    TextWatcher txtWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // Errors are cleared on every field, not just the edited one, so the first keystroke
            // anywhere removes the shown message. validate stops at the first failing check, so at
            // most one check fails per tap.
            binding.nameInputlayout.errorEnable(false);
            binding.emailInputlayout.errorEnable(false);
            binding.urlInputlayout.errorEnable(false);
            binding.labelInputlayout.errorEnable(false);


        }
    };

    private void setData() {
        // Dark mode is stored as a string. Only the exact value "true" picks the white icon; any
        // other value gets the default one.
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            binding.ivAdd.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_add));
        } else {
            binding.ivAdd.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_add));
        }

        // Html.fromHtml turns the markup into styled spans for the TextView. The <strong> numbers
        // render bold, and &nbsp; keeps each number on the same line as its sentence.
        Spanned formattedHtml = Html.fromHtml(

                "<ul class=\"ListStyle\">\n" +
                        "<li>Tunebox.example regards the others, and in return it also wants the same. Tunebox.example doesn't permit copyright infringing activities on its site. Tunebox.example will take out all the copyright content, and have the rights to end the account of the user who will include in such activity. Tunebox.example possesses the rights to suspend the account of such users who violate our terms and conditions.</li>\n" +
                        "<li><strong>Digital Millennium Copyright Act of 1998</strong></li>\n" +
                        "<li>In accordance with the Digital Millennium Copyright Act of 1998, Tunebox.example will respond expeditiously to claims of copyright infringement that are informed to Tunebox.example. If you consider your content has been imitated in any way, please provide the Tunebox.example the following information:</li>\n" +
                        "<li><strong>1.</strong>&nbsp;A physical or electronic signature of an individual authorized to act on behalf of the owner of a select right that's supposedly infringed.</li>\n" +
                        "<li><strong>2.</strong>&nbsp;Identification of the copyright work claimed to have been infringed, or, in case different copyrighted works at a single online site are covered by a single notice, a representative list of such works at the website.</li>\n" +
                        "<li><strong>3.</strong>&nbsp;Identification of the material that has been claimed to be fringing or to be the subject of infringing action which is to be removed or access to which is to be disabled, and data sensibly sufficient to allow Tunebox.example to locate the material; this must be within the form of a direct URL to the page on which the infringing content is linked. This detail is essential as each content can have numerous links and to protect connections with our partners we wish to avoid deleting authorized links in error.</li>\n" +
                        "<li><strong>4.</strong>&nbsp;Data reasonably adequate to permit Tunebox.example to contact the complaining party, including a name, address, phone number and, if available, an e-mail address at which the complaining party may be contacted.</li>\n" +
                        "<li><strong>5.</strong>&nbsp;A statement that the complaining party contains a good-faith belief that use of the material in the manner complained of is not authorized by the copyright owner, its agent or the law.</li>\n" +
                        "<li><strong>6.</strong>&nbsp;A statement that the data in the notification is accurate and, beneath penalty of perjury, that the complaining party is authorized to act on behalf of the owner of an exclusive right that's supposedly infringed.</li>");

        binding.tvDMCADes.setText(formattedHtml);

    }

    /**
     * Checks run top to bottom and return on the first failure. A report is sent only when every
     * check passes, and later fields are not checked while an earlier one fails.
     */
    private void validate(){
        // Name is checked twice against the same upper bound "30". The first check uses lower
        // bound "1" and the name-specific message; the second uses lower bound "4" and the
        // minimum-length message.
        if (!CustomValidation.validateLength(binding.etName, binding.nameInputlayout, getString(R.string.name_error), "1", "30")) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etName, binding.nameInputlayout, getString(R.string.min_lenght) + " 3", "4", "30")) {
            return;
        }
        // Email gets its length check before its format check, so the length message takes
        // precedence when both would fail.
        if (!CustomValidation.validateLength(binding.etEmail, binding.emailInputlayout, getString(R.string.email_error), "1", "30")) {
            return;
        }
        if (!CustomValidation.validateEmail(binding.etEmail, binding.emailInputlayout, getString(R.string.invalid_email))) {
            return;
        }

        // Unlike the other fields, the main URL's format is checked before its length bounds,
        // which are "1".."100" and then "4".."100".
        if (!CustomValidation.validateWebURL(binding.etAddUrl, binding.urlInputlayout, getString(R.string.invalid_url))) { return; }
        if (!CustomValidation.validateLength(binding.etAddUrl, binding.urlInputlayout, getString(R.string.url_error), "1", "100")) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etAddUrl, binding.urlInputlayout, getString(R.string.min_lenght) + " 3", "4", "100")) {
            return;
        }
        // Record label uses bounds "1".."50", then "4".."50" with the minimum-length message.
        if (!CustomValidation.validateLength(binding.etRecordLabel, binding.labelInputlayout, getString(R.string.record_label_error), "1", "50")) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etRecordLabel, binding.labelInputlayout, getString(R.string.min_lenght) + " 3", "4", "50")) {
            return;
        }

        // The list starts from the main URL, and each extra row adds ",<url>". Example: main
        // "a.com" with rows "b.com" and "c.com" gives "a.com,b.com,c.com".
        url=binding.etAddUrl.getText().toString();
        if(binding.llVisible.getChildCount()>0){
            for(int i=0;i<binding.llVisible.getChildCount();i++) {
                View view = binding.llVisible.getChildAt(i);
                // findViewById on the row view searches only that row, so it finds the row's own
                // etAddUrl even though the main field uses the same id.
                EditText etAddUrl = (EditText)  view.findViewById(R.id.etAddUrl);
                // An invalid extra URL shows its error on the main urlInputlayout and stops the
                // send. Extra rows get no length check.
                if (!CustomValidation.validateWebURL(etAddUrl, binding.urlInputlayout, getString(R.string.invalid_url))) {
                    return;
                }
                url=url+","+etAddUrl.getText().toString();

            }
        }
        // Name, label and email are sent as typed; only the URL string is assembled here.
        sendDcmaReport(binding.etName.getText().toString(), binding.etRecordLabel.getText().toString(), binding.etEmail.getText().toString(),url);



    }

    /**
     * Shows the loader before the request. Each of the three callback paths hides it again.
     */
    public void sendDcmaReport(final String name,final String record_label,final String email,final String urls) {
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).sendDcmaReport(name, record_label, email, urls, new WebApiRequest.APIRequestDataCallBack() {

            @Override
            public void onSuccess(Api_Response response) {
                String Success;
                mainActivity.hidellLoader();
                // getAsString reads both a JSON boolean and a JSON string, so true and "true" both
                // give "true". equalsIgnoreCase below also accepts "TRUE".
                Success=((JsonObject) response.getResponse()).get("Success").getAsString();

                if(Success.equalsIgnoreCase("true")){
                    Helper.showToast(mainActivity,"Successfully submitted...");
                    // On success the form is reset: the four fields are emptied, and every extra
                    // URL row is removed. The container stays hidden until ivAdd is tapped again.
                    binding.etName.getText().clear();
                    binding.etEmail.getText().clear();
                    binding.etAddUrl.getText().clear();
                    binding.etRecordLabel.getText().clear();
                    if (binding.llVisible.getChildCount() > 0) {
                        binding.llVisible.removeAllViews();
                        binding.llVisible.setVisibility(View.GONE);
                    }

                }
                else {
                    Helper.showToast(mainActivity,"something went wrong..");
                }
            }

            // Failure and no-network show the same toast as a rejected report and leave the form
            // as it is, so Done can be tapped again.
            @Override
            public void onError() {
                Log.e("get_number", "Error");
                mainActivity.hidellLoader();
                Helper.showToast(mainActivity,"something went wrong..");
            }

            @Override
            public void onNoNetwork() {
                mainActivity.hidellLoader();
                Helper.showToast(mainActivity,"something went wrong..");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnDone:
                validate();
                break;

            case R.id.ivAdd:
                // The container is shown on each add and is hidden again only after a successful
                // send.
                binding.llVisible.setVisibility(View.VISIBLE);
                layoutInflater = (LayoutInflater)
                        mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // With a null parent, the row's root layout_ attributes from XML are not applied;
                // addView then gives it the container's default layout params.
                final View urlview = layoutInflater.inflate(R.layout.add_url_view, null);
                EditText etAddUrl = (EditText) urlview.findViewById(R.id.etAddUrl);
                ImageView ivClose = urlview.findViewById(R.id.ivClose);
                // Same dark-mode rule as the add icon, choosing the white or default remove icon.
                if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
                    ivClose.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_sub));
                } else {
                    ivClose.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_sub));
                }
                binding.llVisible.addView(urlview);

                // The listener captures this row's view, so each close icon removes only its own
                // row. The container stays visible even after its last row is removed.
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.llVisible.removeView(urlview);

                    }
                });
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.expendToolBar();
    }
}
