package com.mivavia.koyeel.fragments.dmca;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentDmcaBinding;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Titlebar;

public class DmcaFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; every other method here reads views through it, so they must run
     * after inflation.
     */
    FragmentDmcaBinding binding;
    /**
     * Keeps the parsed HTML so the styled result is built once per setData call.
     */
    Spanned text1;
    String url = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // The page supplies its own back icon, so the shared title bar is hidden while it is
        // shown.
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDmcaBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Only the exact stored string "true" selects dark mode; any other stored value falls
        // through to light mode.
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            darkMode();
        } else {
            lightMode();
        }
        // Runs after the binding exists because it writes straight into its text views.
        setData();
        binding.ivBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity, so leaving this page follows the activity's own
                // back-stack behaviour.
                mainActivity.onBackPressed();
            }
        });
        return root;
    }

    private void setData() {
        // HTML source for the notice: the anchor tags become link spans, strong and h3 become bold
        // and heading text, and the repeated list tags break the text into separate blocks once
        // parsed.
        String str1 = "<ul class=\"ListStyle\">\n" +
                "<a href='https://www.tunebird.example/'>Tunebird.example</a> regards the others, and in return it also wants the same. Tunebird.example doesn't permit copyright infringing activities on its site. Tunebird.example will take out all the copyright content, and have the rights to end the account of the user who will include in such activity. Tunebird.example possesses the rights to suspend the account of such users who violate our terms and conditions.\n" +
                "<ul class=\"ListStyle\">\n" +
                "<h3>Digital Millennium Copyright Act of 1998</h3>\n" +
                "<ul class=\"ListStyle\">\n" +
                "In accordance with the Digital Millennium Copyright Act of 1998, Tunebird.example will respond expeditiously to claims of copyright infringement that are informed to <a href='https://www.tunebird.example/'>Tunebird.example</a>. If you consider your content has been imitated in any way, please provide the Tunebird.example the following information:\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>1.&nbsp;</strong>A physical or electronic signature of an individual authorized to act on behalf of the owner of a select right that's supposedly infringed.\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>2.&nbsp;</strong>Identification of the copyright work claimed to have been infringed, or, in case different copyrighted works at a single online site are covered by a single notice, a representative list of such works at the website.\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>3.&nbsp;</strong>Identification of the material that has been claimed to be fringing or to be the subject of infringing action which is to be removed or access to which is to be disabled, and data sensibly sufficient to allow <a href='https://www.tunebird.example/'>Tunebird.example</a> to locate the material; this must be within the form of a direct URL to the page on which the infringing content is linked. This detail is essential as each content can have numerous links and to protect connections with our partners we wish to avoid deleting authorized links in error.\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>4.&nbsp;</strong>Data reasonably adequate to permit <a href='https://www.tunebird.example/'>Tunebird.example</a> to contact the complaining party, including a name, address, phone number and, if available, an e-mail address at which the complaining party may be contacted.\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>5.&nbsp;</strong>A statement that the complaining party contains a good-faith belief that use of the material in the manner complained of is not authorized by the copyright owner, its agent or the law.\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>6.&nbsp;</strong>A statement that the data in the notification is accurate and, beneath penalty of perjury, that the complaining party is authorized to act on behalf of the owner of an exclusive right that's supposedly infringed.";
        // The one-argument fromHtml parses in legacy mode, so the block tags above produce extra
        // spacing between paragraphs.
        text1 = Html.fromHtml(str1);
        // Without LinkMovementMethod the link spans would still be drawn but taps on them would do
        // nothing.
        binding.tvDMCADes.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDMCADes.setText(text1);
        binding.tvReportLink.setText("feedback@tunebird.example");
        binding.tvReportLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with the recipient in EXTRA_EMAIL pre-fills the To field. The extra
                // must be a String array; a plain String is not read as a recipient list.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@tunebird.example"});
                // The message/rfc822 type limits the targets to apps that handle email messages
                // rather than every app that accepts shared text.
                intent.setType("message/rfc822");
                // Wrapping the intent in a chooser shows the picker each time instead of reusing a
                // remembered default app.
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
            }
        });
    }

    /**
     * Light theme uses the standard back arrow; darkMode below swaps in a white variant so the
     * icon stays visible on a dark background.
     */
    public void lightMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
    }

    public void darkMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
    }


}
