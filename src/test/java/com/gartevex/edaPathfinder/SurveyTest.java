/*
 * Walks a logged-in user through a unit's surveys. A unit opens on Survey and Report tabs, and a
 * survey's start screen leads to a QuestionPager with one page per question. Answers are kept
 * across pages, the question grid, rotation, process restore and leaving midway, and a complete
 * submission shows a result page with percentages and colour bands. The Report tab lists surveys
 * saved on the service, newest first, and opens their result. Surveys from an earlier run are put
 * on the service with saveSurvey before the screens load them.
 */
package com.gartevex.edaPathfinder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.GridView;
import android.widget.TextView;

import com.gartevex.edaPathfinder.fragments.SurveyResult;
import com.gartevex.edaPathfinder.model.BaseResponse;
import com.google.gson.Gson;

import com.gartevex.edaPathfinder.fragments.StartSurvey;
import com.gartevex.edaPathfinder.fragments.home.MultipleViewPager;
import com.gartevex.edaPathfinder.fragments.home.NewSurveyResult;
import com.gartevex.edaPathfinder.fragments.home.QuestionPager;
import com.gartevex.edaPathfinder.fragments.home.SurveyScores;
import com.gartevex.edaPathfinder.model.SchoolUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    @Rule
    public final App app = new App();

    @Before
    public void start() {
        app.launch();
        // Every test begins on the units list of the one school account, so each can open Year 5
        // directly.
        app.login("head@northfield.test", "welcome1");
    }

    @Test
    public void aUnitOpensOnItsSurveyAndReportTabs() {
        app.tap("Year 5");
        app.waitForScreen(MultipleViewPager.class);
        assertEquals("Year 5", app.title());
        app.text("Survey");
        app.text("Report");
        app.tap("Report");
        // Tapping the tab label moves the pager to its second page, index 1.
        assertEquals(1, app.activity.<ViewPager>findViewById(R.id.pager).getCurrentItem());
    }

    @Test
    public void theSurveyListOpensASurveyWhoseStartShowsTheFirstQuestion() {
        app.tap("Year 5");
        app.text("Wellbeing Check");
        app.text("A short look at how settled the pupils are.");
        app.tap("Learning Environment");
        app.waitForScreen(StartSurvey.class);
        // a rotation keeps the unit and the survey
        app.rotate();
        assertEquals("Year 5", app.title());
        // The start screen shows today's date as day/month/year.
        app.text(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        startSurvey();
        // This survey has three questions, so the counter reads out of 3.
        app.text("Question Number : 1 / 3");
        app.text("Do pupils work together on shared tasks?");
    }

    @Test
    public void answersPageByPageAndJumpsThroughTheGrid() {
        openSurvey();
        app.text("In every lesson");
        app.text("In some lessons");
        app.text("Rarely");
        // The first question has no Previous button.
        assertFalse(app.shows("Previous"));
        app.tap("In some lessons");
        app.tap("Next");
        app.text("Question Number : 2 / 3");
        app.text("Previous");
        app.tap("Previous");
        app.text("Question Number : 1 / 3");

        // The questions button opens the grid of question numbers; idle lets it show.
        app.activity.findViewById(R.id.questions).performClick();
        app.idle();
        GridView grid = app.activity.findViewById(R.id.gridView);
        // Each cell's background marks its question's state: the current one in progress,
        // unanswered ones remaining. Drawables are compared by constant state because each lookup
        // makes a new Drawable object.
        assertSame(background(R.drawable.que_in_progress), grid.getChildAt(0).getBackground().getConstantState());
        assertSame(background(R.drawable.que_remain), grid.getChildAt(1).getBackground().getConstantState());
        // Clicking the third cell jumps straight to question 3, the last, where Submit takes the
        // place of Next.
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        app.idle();
        app.text("Question Number : 3 / 3");
        app.text("Submit");
        assertFalse(app.shows("Next"));

        app.activity.findViewById(R.id.questions).performClick();
        app.idle();
        // Back in the grid, the answered first question is marked and the third is now in
        // progress.
        assertSame(background(R.drawable.que_mark), grid.getChildAt(0).getBackground().getConstantState());
        assertSame(background(R.drawable.que_in_progress), grid.getChildAt(2).getBackground().getConstantState());
    }

    @Test
    public void anUnfinishedSurveyCanBeContinuedOrStartedAnew() {
        openSurvey();
        app.tap("Rarely");
        app.tap("Next");
        app.text("Question Number : 2 / 3");
        // Two backs leave the question pager and then the start screen, returning to the unit's
        // tabs.
        app.activity.onBackPressed();
        app.activity.onBackPressed();
        app.waitForScreen(MultipleViewPager.class);

        app.tap("Learning Environment");
        // Opening a survey that has a draft asks whether to continue or start anew.
        assertEquals("Do you want to continue with previously ongoing survey or want to start a new one ?", app.dialogMessage());
        app.answer("Continue");
        startSurvey();
        app.waitForScreen(QuestionPager.class);
        // Continue resumes on the page where the draft stopped.
        app.text("Question Number : 2 / 3");
        app.tap("Previous");
        // the saved answer ids (above 127) come back as new Integer objects
        assertTrue(((CompoundButton) app.text("Rarely")).isChecked());
        app.activity.onBackPressed();
        app.activity.onBackPressed();

        app.tap("Learning Environment");
        app.answer("Start New");
        startSurvey();
        app.waitForScreen(QuestionPager.class);
        app.text("Question Number : 1 / 3");
        // Start New drops the draft: back on question 1 with no answer checked.
        assertFalse(((CompoundButton) app.text("Rarely")).isChecked());
    }

    @Test
    public void submitsOnlyWhenAllAreAnsweredAndShowsTheResult() {
        openSurvey();
        app.tap("In every lesson");
        app.tap("Next");
        // a process restore keeps the survey, and the answers given on its pages after it count
        app.restore();
        // The restore kept the pager on question 2.
        app.text("Question Number : 2 / 3");
        app.tap("On their own");
        app.tap("Next");
        // Only two of the three questions are answered, so submitting is refused with a message.
        app.tap("Submit");
        assertEquals("Please answer all questions to submit survey", app.dialogMessage());
        app.answer("OK");

        // Answering the third question on the same page lets the submit go ahead, after a
        // confirmation.
        app.tap("Sometimes");
        app.tap("Submit");
        assertEquals("Are you sure you want to submit survey", app.dialogMessage());
        app.answer("Yes");
        app.waitForScreen(NewSurveyResult.class);
        // 4 + 4 + 2 of 12
        app.text("83%");
        // 10 of 12 is 83.3%, shown as a whole 83%.
        app.text("10");
        app.text("12");
        // the total row's band is white on its colour
        TextView band = app.text("Excellent: high effectiveness in supporting 21st century learning.");
        for (ForegroundColorSpan span : ((Spanned) band.getText()).getSpans(0, band.length(), ForegroundColorSpan.class)) {
            assertEquals(Color.WHITE, span.getForegroundColor());
        }
        // The other bands are listed with their ranges too, such as the one for 41% to 70%.
        app.text("41% - 70%");
        app.text("Do pupils work together on shared tasks?");
        // Each question gets its own row, here the first with 4 of its 4 points.
        app.text("4 / 4");

        // The result survives a rotation, and one back from it lands on the unit's tabs.
        app.rotate();
        app.text("83%");
        app.activity.onBackPressed();
        app.waitForScreen(MultipleViewPager.class);
        app.tap("Learning Environment");
        app.waitForScreen(StartSurvey.class);
        assertFalse("the finished survey left no draft", app.shows("Continue"));
    }

    @Test
    public void theReportTabListsSavedSurveysNewestFirstAndOpensTheirResult() throws Exception {
        // Saved in this order, so the second survey is the newer one.
        saveSurvey("Ms Green", 501, 504, 507);
        saveSurvey("Mr Brown", 503, 506, 509);
        app.tap("Year 5");
        app.tap("Report");
        // a rotation keeps the unit's tabs
        app.rotate();
        assertEquals(1, app.activity.<ViewPager>findViewById(R.id.pager).getCurrentItem());
        // Rows are compared by their top edge: the newer survey sits higher in the list.
        View newest = (View) app.text("Mr Brown").getParent();
        View older = (View) app.text("Ms Green").getParent();
        assertTrue(newest.getTop() < older.getTop());
        // A row's label and score are separate texts.
        app.text("Score: ");
        app.text("0");
        // a score row's band: its title blue, its description grey
        TextView band = app.text("Excellent: high effectiveness in supporting 21st century learning.");
        ForegroundColorSpan[] spans = ((Spanned) band.getText()).getSpans(0, band.length(), ForegroundColorSpan.class);
        // The band's title and description get one span each, in that order.
        assertEquals(Color.parseColor("#4a68ab"), spans[0].getForegroundColor());
        assertEquals(Color.GRAY, spans[1].getForegroundColor());

        app.tap("Ms Green");
        app.waitForScreen(NewSurveyResult.class);
        // The older survey's answers score 100%, and its result lists the chosen answer texts.
        app.text("100%");
        app.text("In every lesson");

        // The download item starts an activity whose data is the report link; the shadow hands
        // back that intent instead of launching it.
        app.menu(R.id.ic_action_download);
        // the first survey saved is 301
        assertEquals("http://reports.example/pathfinder/download_pdf.php?survey=MzAx",
                shadowOf(app.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachVisitToTheReportTabLoadsItAgainAndShowsAnErrorOnce() throws Exception {
        app.tap("Year 5");
        app.text("Learning Environment");
        ViewPager pager = app.activity.findViewById(R.id.pager);
        // One visit to Report and back with nothing saved, then a survey is saved: the next visit
        // must list it, so the tab loads again on each visit, not once.
        pager.setCurrentItem(1);
        app.idle();
        pager.setCurrentItem(0);
        app.idle();
        saveSurvey("Ms Green", 501, 504, 507);
        pager.setCurrentItem(1);
        app.text("Ms Green");
        pager.setCurrentItem(0);
        app.idle();

        ConnectivityManager connectivity = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Counts the dialogs shown so far, so the offline visit can be shown to add exactly one.
        int shown = ShadowDialog.getShownDialogs().size();
        pager.setCurrentItem(1);
        app.idle();
        assertEquals(app.activity.getString(R.string.errorNoInternet), app.dialogMessage());
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aScoresPageShownBeforeItIsAttachedLoadsOnceItIs() throws Exception {
        saveSurvey("Ms Green", 501, 504, 507);
        // A unit built by hand with the id 1 that saveSurvey posts, so the page asks for the same
        // surveys.
        SchoolUnit unit = new SchoolUnit();
        unit.setUnitID(1);
        unit.setUnitName("Year 5");
        SurveyScores page = SurveyScores.newInstance(unit);
        // as a pager adapter does for the page it opens on
        page.setUserVisibleHint(true);
        // Added off the back stack; the visibility hint came before attachment, yet the scores
        // must still load once the page is attached.
        app.activity.addFragment(page, false);
        app.text("Ms Green");
    }

    @Test
    public void theScoreCardShowsTheTotalAndTheThreeBands() {
        // A reply with only a status and a total, parsed by Gson into the model the result screen
        // takes.
        BaseResponse response = new Gson().fromJson("{\"status\":true,\"total\":\"24\"}", BaseResponse.class);
        app.activity.addFragment(SurveyResult.newInstance(response), false);
        app.waitForScreen(SurveyResult.class);
        assertEquals("Score Card", app.title());
        app.text("24");
        // Each band line pairs a score range with its description.
        TextView excellent = app.text("22-28 = Excellent: This score reflects high effectiveness in supporting 21st century learning.");
        app.text("14 - 21 = Adequate: This score reflects acceptable performance in supporting 21st century learning however there is room for improvement.");
        app.text("0 - 13 = Inadequate: This score indicates an urgent need for change in order to support 21st century learning.");
        // the heading white, the description black
        ForegroundColorSpan[] spans = ((Spanned) excellent.getText()).getSpans(0, excellent.length(), ForegroundColorSpan.class);
        assertEquals(Color.WHITE, spans[0].getForegroundColor());
        // The white span ends right after the heading, so the rest of the line is the black
        // description.
        assertEquals("22-28 = Excellent:".length(), ((Spanned) excellent.getText()).getSpanEnd(spans[0]));
        assertEquals(Color.BLACK, spans[1].getForegroundColor());
        // The total survives both a rotation and a process restore.
        app.rotate();
        app.text("24");
        app.restore();
        app.text("24");
    }

    /**
     * What an earlier run left: a survey of Year 5 saved with these answers.
     */
    private void saveSurvey(String surveyor, int... answers) throws Exception {
        // Builds a JSON array with one answer per question, question ids counting up from 201: for
        // 501, 504, 507 that is question 201 with answer 501, 202 with 504, and 203 with 507.
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < answers.length; i++) {
            json.append(i == 0 ? "[" : ",").append("{\"Question_ID\":").append(201 + i).append(",\"Answer_ID\":").append(answers[i]).append("}");
        }
        // Posts the form as the app would, for unit 1 of school 9 with survey_temp_id 12; App.post
        // asserts that the reply's status is true.
        app.post("saveSurvey", "Unit_ID=1&School_ID=9&survey_temp_id=12&Surveyor_Name=" + URLEncoder.encode(surveyor, "UTF-8")
                + "&Answers=" + URLEncoder.encode(json + "]", "UTF-8"));
    }

    /**
     * Opens the Year 5 unit's survey and goes past its start screen to the first question.
     */
    private void openSurvey() {
        app.tap("Year 5");
        app.tap("Learning Environment");
        startSurvey();
    }

    /**
     * Starts once the questions are in: the screen shows the survey then.
     */
    private void startSurvey() {
        app.text("How well the classroom supports 21st century learning.");
        app.tap("Start Survey");
        app.waitForScreen(QuestionPager.class);
    }

    /**
     * A drawable resource's constant state, which a grid cell showing that resource shares with
     * this fresh lookup.
     */
    private Drawable.ConstantState background(int id) {
        return ContextCompat.getDrawable(app.activity, id).getConstantState();
    }
}
