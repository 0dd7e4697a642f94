package com.mivavia.koyeel.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.dialogs.ReportUsDialog;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.Dmca;
import com.mivavia.koyeel.model.Model;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.StandInServer;

/** The DMCA page (drawer) and the report dialog (an album track's menu): their checks, and the report sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ReportTest {

    @Rule
    public final AppHarness app = new AppHarness();

    private Screens s;
    private View form;

    @Test
    public void theDmcaFormChecksEachFieldSendsAValidReportThenClearsItself() throws Exception {
        s = Screens.start(app);
        s.drawer(R.id.tvNavDMCA);
        form = s.until(Dmca.class).getView();
        assertTrue(Screens.text(form, R.id.tvDMCADes).contains("Digital Millennium Copyright Act of 1998"));

        // The earlier request count is taken first, so the later check does not depend on how many
        // requests were recorded before this form was used.
        int sent = StandInServer.requests("send-dmca-report").size();
        // one error at a time, in the form's order
        done(R.id.nameInputlayout, "Please enter your name");
        type(R.id.etName, "Ali");
        // A value that fails the length rule replaces the empty-field error on the same layout.
        done(R.id.nameInputlayout, "Minimum length 3");
        type(R.id.etName, "Ali Raza");
        done(R.id.emailInputlayout, "Please enter your email");
        type(R.id.etEmail, "ali@mail");
        done(R.id.emailInputlayout, "Please enter a valid email");
        type(R.id.etEmail, "ali@mail.example");
        // A blank link field gets the same error as a malformed one, with no separate empty-field
        // message.
        done(R.id.urlInputlayout, "Please enter a valid URL");
        // A link with no scheme is accepted.
        type(R.id.etAddUrl, "www.songs.example/track/7");
        done(R.id.labelInputlayout, "Please enter the record label");
        type(R.id.etRecordLabel, "EMI");
        done(R.id.labelInputlayout, "Minimum length 3");
        type(R.id.etRecordLabel, "Sound Records");
        // an added link row is checked as a link too
        form.findViewById(R.id.ivAdd).performClick();
        LinearLayout rows = form.findViewById(R.id.llVisible);
        // The added row reuses the etAddUrl id, so it is looked up inside the first child of
        // llVisible rather than in the whole form.
        EditText row = rows.getChildAt(0).findViewById(R.id.etAddUrl);
        row.setText("not a link");
        // An invalid added row reports its error on the main link's layout.
        done(R.id.urlInputlayout, "Please enter a valid URL");
        assertTrue("nothing should be sent yet", StandInServer.requests("send-dmca-report").size() == sent);

        row.setText("www.songs.example/track/8");
        form.findViewById(R.id.btnDone).performClick();
        app.until(s.home, "the report should be answered", 15_000, () -> "Successfully submitted...".equals(ShadowToast.getTextOfLatestToast()));
        List<String> reports = StandInServer.dmcaReports();
        // The recorded report lists the links first, the main link then the added row joined by a
        // comma, followed by name, label and email on separate lines.
        assertEquals("www.songs.example/track/7,www.songs.example/track/8\nAli Raza\nSound Records\nali@mail.example", reports.get(reports.size() - 1));
        for (int field : new int[]{R.id.etName, R.id.etEmail, R.id.etAddUrl, R.id.etRecordLabel}) {
            assertEquals("", Screens.text(form, field));
        }
        // After success the added rows are removed and their container hidden, not just emptied.
        assertEquals(0, rows.getChildCount());
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void aTracksReportCarriesItsLinkBackClosesTheMenuAndARefusedReportSaysSo() throws Exception {
        s = Screens.start(app);
        s.toHome("Dhoop Vol. 2");
        ((View) AppHarness.text(s.current().getView(), "Dhoop Vol. 2").getParent()).findViewById(R.id.iv_img).performClick();
        // The wait needs the album fragment current and its first row showing a non-empty track
        // name before any row is touched.
        app.until(s.home, "the album's tracks should show", 20_000, () -> s.current() instanceof AlbumPlayingFragment
                && rows().getChildCount() > 0 && ((TextView) rows().getChildAt(0).findViewById(R.id.tv_track)).length() > 0);
        AlbumPlayingFragment album = (AlbumPlayingFragment) s.current();
        // it plays; paused, it stays on this album
        app.until(s.home, "the album should play", 20_000, () -> Model.getInstance().getJwMediaPlayerService() != null
                && "PLAYING".equals(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
        app.press(s.home, album.getView().findViewById(R.id.iv_play_pause));
        // The wait also requires rows, so the list is still filled once playback is paused.
        app.until(s.home, "the album should pause", 5_000, () -> "PAUSED".equals(Model.getInstance().getJwMediaPlayerService().getPlayerState())
                && rows().getChildCount() > 0);
        // The first track's name is kept to check the link the dialog fills in.
        String track = ((TextView) rows().getChildAt(0).findViewById(R.id.tv_track)).getText().toString();

        // the track's menu; Back closes it and stays on the album
        rows().getChildAt(0).findViewById(R.id.ivMenu).performClick();
        app.step(s.home);
        // The report entry belongs to the album fragment's view, not the row, so one lookup serves
        // both menu openings below.
        View report = album.getView().findViewById(R.id.llReport);
        assertTrue(report.isShown());
        s.home.onBackPressed();
        app.settle(s.home, 500);
        assertFalse(report.isShown());
        assertTrue(s.current() == album);

        s.pause();
        rows().getChildAt(0).findViewById(R.id.ivMenu).performClick();
        app.step(s.home);
        report.performClick();
        ReportUsDialog dialog = s.dialog(ReportUsDialog.class);
        form = dialog.getView();
        // The prefilled link has a numeric id followed by the track name with spaces turned into
        // hyphens; a track named "Track One" must end in /Track-One.
        assertTrue(Screens.text(form, R.id.etAddUrl).matches("https://www\\.streaming\\.example/track/\\d+/" + track.replace(" ", "-")));

        type(R.id.etName, "Ali Raza");
        type(R.id.etEmail, "ali@mail.example");
        type(R.id.etRecordLabel, "Sound Records");
        // an added row left empty: the dialog sends it as it is, and the server refuses the empty link
        form.findViewById(R.id.ivAdd).performClick();
        // The report count is read before sending, so an unchanged count shows the refused report
        // was not stored.
        int before = StandInServer.dmcaReports().size();
        form.findViewById(R.id.btnDone).performClick();
        app.until(s.home, "the refusal should show", 15_000, () -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, StandInServer.dmcaReports().size());
        app.step(s.home);
        // shown returning null means no ReportUsDialog remains after the refusal.
        assertNull("the dialog closes on the answer", s.shown(ReportUsDialog.class));
    }

    /**
     * Looked up again on every call from the current fragment, so it always reads the list in the
     * fragment's present view.
     */
    private RecyclerView rows() {
        return s.current().getView().findViewById(R.id.rvPlaying);
    }

    private void type(int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /** Done, and the one error the form then shows. */
    private void done(int layout, String error) throws InterruptedException {
        form.findViewById(R.id.btnDone).performClick();
        app.step(s.home);
        // String.valueOf turns a missing error into "null", so an absent error fails the
        // comparison with a readable message instead of throwing.
        assertEquals(error, String.valueOf(((TextInputLayout) form.findViewById(layout)).getError()));
    }
}
