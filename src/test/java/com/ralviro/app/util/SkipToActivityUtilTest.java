/*
 * Runs every SkipToActivityUtil jump from a table and checks the Intent it starts. For each row it
 * checks the target class, then the value and runtime type of each expected extra, read either
 * from the Intent itself or from its nested "bundle" Bundle. Rows marked W also check that the
 * word json went into SetAndGetValue rather than into the extras. All rows share one application
 * and one SetAndGetValue. Each jump must start exactly one activity, so that the started-Intent
 * queue stays in step with the table.
 */
package com.ralviro.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.bean.SelectTypeInfo;
import com.ralviro.app.bean.do_sound.DoSoundData;
import com.ralviro.app.ui.activites.AddClassActivity;
import com.ralviro.app.ui.activites.H5Activity;
import com.ralviro.app.ui.activites.LookSimulationAnswerActivity;
import com.ralviro.app.ui.activites.fun_voice.DoFunVoiceActivity;
import com.ralviro.app.ui.activites.fun_voice.FunVoicePreViewActivity;
import com.ralviro.app.ui.activites.fun_voice.FunVoiceScoreActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.DoListenActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.ScoreReportActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.TestSoundActivity;
import com.ralviro.app.ui.activites.login.LoginActivity;
import com.ralviro.app.ui.activites.sentence_toread.DoSentenceToReadActivity;
import com.ralviro.app.ui.activites.sentence_toread.SentenceToReadListActivity;
import com.ralviro.app.ui.activites.sound_mark_train.DoSoundMarkActivity;
import com.ralviro.app.ui.activites.sound_mark_train.SoundMarkLookAnswerActivity;
import com.ralviro.app.ui.activites.wordandreadtext.readtext.ReadTextActivity;
import com.ralviro.app.ui.activites.wordandreadtext.word.DoWordActivity;
import com.ralviro.app.ui.activites.wordandreadtext.word.LookAnswerActivity;
import com.ralviro.app.ui.activites.wordandreadtext.word.WordSelectTypeActivity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Each jump opens its screen with the extras that screen's onCreate reads, under the same names and types. */
@RunWith(AppTestRunner.class)
public class SkipToActivityUtilTest {

  @Test
  public void eachJumpCarriesTheExtrasItsScreenReads() {
    Application app = RuntimeEnvironment.getApplication();
    // One util on the application context serves every row, and the application's shadow records
    // each started Intent in order.
    SkipToActivityUtil u = new SkipToActivityUtil(app);
    // "B ..." = keys inside the "bundle" extra; "W" = the word json travels through SetAndGetValue;
    // key=value, value "*" = any Serializable. Keys only other callers set (redo: page_type, position...) are left out.
    Object[][] table = {
      {(Runnable) () -> u.skipToTestSound(1, "j", true, false, 2, true, "e", false, 3, true), TestSoundActivity.class,
          "B paper_id=1 json=j isHomeWorkOrExam=true isExam=false homeWork_id=2 isKeepDo=true endTime=e isReturnToReDo=false wrongnote_id=3 isPatchRefer=true"},
      {(Runnable) () -> u.skipToDoListen(1, "j", false, true, 2, false, "e", true, 3, false), DoListenActivity.class,
          "B json=j isHomeWorkOrExam=false isExam=true homeWork_id=2 isKeepDo=false endTime=e isReturnToReDo=true wrongnote_id=3 isPatchRefer=false"},
      {(Runnable) () -> u.skipToReadTextActivity(1, "j", true, 2), ReadTextActivity.class,
          "B paper_id=1 json=j isHomeWorkOrExam=true homeWork_id=2"},
      {(Runnable) () -> u.skipToSelectTypeActivity("j", 1, "t", true, 2), WordSelectTypeActivity.class,
          "BW paper_id=1 title=t isHomeWorkOrExam=true homeWork_id=2"},
      {(Runnable) () -> u.skipToDoWord(1, "j", new ArrayList<>(List.of(new SelectTypeInfo())), true, 2), DoWordActivity.class,
          "BW paper_id=1 isHomeWorkOrExam=true homeWork_id=2 typeList=*"},
      {(Runnable) () -> u.skipToLookAnswerActivity(1, "f", "t", 2, true), LookAnswerActivity.class,
          "P score_id=1 fromTab=f title=t homeWork_id=2 isHomeWorkOrExam=true"},
      {(Runnable) () -> u.skipToLookDifferentTypeAnswerActivity(1, "t", true, 2, 3, "r", 4), LookSimulationAnswerActivity.class,
          "P score_id=1 title=t wrongnote_id=2 resultCode=3 resultCode400Tip=r homeWork_id=4"},
      {(Runnable) () -> u.skipToScoreReportActivity(1, true, false, 2, "t", true, 3, "r"), ScoreReportActivity.class,
          "P paper_id=1 isHomeWorkOrExam=true isExam=false homeWork_id=2 title=t isExamAndAutoTakUp=true resultCode=3 resultCode400Tip=r"},
      {(Runnable) () -> u.skipToSentenceListActivity("j", true, 2), SentenceToReadListActivity.class,
          "B json=j isHomeWorkOrExam=true homeWork_id=2"},
      {(Runnable) () -> u.skipToDoSentenceActivity("j", true, 2), DoSentenceToReadActivity.class,
          "B json=j isHomeWorkOrExam=true homeWork_id=2"},
      {(Runnable) () -> u.skipToSentenceToReadLookAnswerActivity(1, 2, "t"), H5Activity.class, "P tittle=t"},
      {(Runnable) () -> u.skipToDoSoundMarkActivity(new DoSoundData(), 2, true), DoSoundMarkActivity.class,
          "P DoSoundData=* isHomeWorkOrExam=true homeWork_id=2"},
      {(Runnable) () -> u.skipToSoundMarkLookAnswerActivity(app, "t", 1, 2), SoundMarkLookAnswerActivity.class,
          "P title=t symbol_id=1 homeWork_id=2"},
      {(Runnable) () -> u.skipToFunVoicePreViewActivity("j", 2), FunVoicePreViewActivity.class, "P json=j homework_id=2"},
      {(Runnable) () -> u.skipToDoFunVoiceActivity("j", 2), DoFunVoiceActivity.class, "P json=j homework_id=2"},
      {(Runnable) () -> u.skipToFunVoiceScoreActivity(1, 2), FunVoiceScoreActivity.class, "P follow_id=1 homework_id=2"},
      {(Runnable) () -> u.skipToAddClassActivity("l", 2), AddClassActivity.class, "P level=l manager_id=2"},
      {(Runnable) u::skipToLoginActivity, LoginActivity.class, "P"},
    };
    // This is the same store that the W jumps write the word json into, read back below.
    SetAndGetValue store = new SetAndGetValue(app);
    for (Object[] row : table) {
      // The store is emptied before each jump so a W check cannot pass on json left by an earlier
      // row: WordSelectTypeActivity's row saves j, and without the reset DoWordActivity's check
      // would still see j even if that jump saved nothing.
      store.saveDoWordJson("");
      ((Runnable) row[0]).run();
      // The oldest recorded start is taken off the queue, so each jump must start exactly one
      // activity. With none, intent is null and the next line throws. With two, every later row
      // would be checked against the wrong Intent.
      Intent intent = shadowOf(app).getNextStartedActivity();
      String screen = ((Class<?>) row[1]).getSimpleName();
      // Full class names are compared, so screens that share a simple name across packages cannot
      // be mixed up.
      assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
      // spec[0] is the mode token (P, B or BW) and the rest are key=value pairs, which is why the
      // loop starts at 1. The LoginActivity row is just P, so only its target class is checked.
      String[] spec = ((String) row[2]).split(" ");
      // For a B row that lacks a "bundle" extra, extras is null and the first get below throws.
      Bundle extras = spec[0].startsWith("B") ? intent.getBundleExtra("bundle") : intent.getExtras();
      // The screen's simple name labels the failure, and the json key itself appears in no W row's
      // spec.
      if (spec[0].endsWith("W")) assertEquals(screen, "j", store.getDoWordJson());
      for (int i = 1; i < spec.length; i++) {
        // The split is at the first '=', so "endTime=e" gives key endTime and want e.
        String key = spec[i].substring(0, spec[i].indexOf('=')), want = spec[i].substring(key.length() + 1);
        Object got = extras.get(key);
        String at = screen + " " + key;
        // The star only proves that some Serializable value is present, such as DoWordActivity's
        // ArrayList or the DoSoundData object; its contents are not looked at.
        if (want.equals("*")) {
          assertTrue(at, got instanceof Serializable);
          continue;
        }
        // Text is compared before type on purpose: a missing key gives the text "null" and fails
        // here with screen and key named, where the getClass call below would throw instead.
        assertEquals(at, want, String.valueOf(got));
        // All digits means Integer and true or false means Boolean; anything else means String. So
        // homeWork_id=2 put as a String or a long would pass the text check but fail here.
        Class<?> type = want.matches("\\d+") ? Integer.class : want.matches("true|false") ? Boolean.class : String.class;
        assertEquals(at, type, got.getClass());
      }
    }
  }
}
