/*
 * Drives MainActivity under Robolectric and checks it through views looked up by resource name,
 * shadow media players and recorders, and the lines the ad classes write to the log under the
 * "Ads" tag. start runs before each test. It gives every player a 500 ms length, collects each
 * created MediaPlayer into players, and builds the activity through setup, so every test begins
 * with a resumed activity. Pads are addressed as a group row and a number from 1 to 6. The pad and
 * player helpers map these to a view id and a raw sound resource, and player picks the newest
 * matching player.
 */
package com.garrivel.mixpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The eight pad groups, one a row: pad ids, then their sounds; the kick pads are drum7-12. */
    private static final String[] PADS = {"drum", "bass", "melo", "le", "lop", "per", "loc", "drum"};
    /**
     * Index i pairs with PADS[i], and the sound resource is SOUNDS[group] + n. For example, group
     * 6 pad 2 is view loc2 with sound vocal2. Group 7 shifts only the view id, so pad(7, 1) is
     * view drum7 with sound kick1.
     */
    private static final String[] SOUNDS = {"drums", "bass", "melodi", "lead", "loop", "percission", "vocal", "kick"};

    /**
     * The create listener fills this list and it is never cleared, so calling start again only
     * appends. That is why player searches from the end.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Every data source reports a 500 ms duration with no preparation delay, so the players
        // are ready without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void launchShowsTheScreenWithTheBanner() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Launch itself starts a VIEW intent. linkButtonsOpenTheirOwnPages discards it first for
        // this reason.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.instagram.com/?hl=tr", opened.getDataString());
        assertTrue(((LinearLayout) view("reklamicin")).getChildAt(0) instanceof AdView);
        assertEquals(View.INVISIBLE, view("menu").getVisibility());

        controller.pause().stop().destroy();
        // Splitting at the colon drops the ad unit id and keeps only the event. The order follows
        // setup resuming the activity, then pause and destroy.
        assertEquals(List.of("Banner loaded", "Banner resumed", "Banner paused", "Banner destroyed"),
                ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg.split(":")[0]).collect(Collectors.toList()));
    }

    @Test
    public void eachPadLoopsItsOwnSoundAloneInItsGroup() {
        for (int group = 0; group < 8; group++) {
            for (int n = 1; n <= 6; n++) {
                // Each other pad is switched on before pad n, so every pair in the group is tried.
                // Turning n on must uncheck the other pad and end its player, while n's player
                // loops.
                for (int other = 1; other <= 6; other++) {
                    if (other == n) {
                        continue;
                    }
                    pad(group, other).setChecked(true);
                    pad(group, n).setChecked(true);
                    assertFalse(pad(group, other).isChecked());
                    assertEquals(State.END, state(group, other));
                    assertEquals(State.STARTED, state(group, n));
                    assertTrue(player(group, n).isLooping());
                }
                pad(group, n).setChecked(false);
                assertEquals(State.END, state(group, n));
            }
            // This leaves pad 1 on in every group, so the checks below show eight groups playing
            // together and destroy ending each of them.
            pad(group, 1).setChecked(true);
        }
        for (int group = 0; group < 8; group++) {
            assertEquals(State.STARTED, state(group, 1));
        }
        controller.pause().stop().destroy();
        for (int group = 0; group < 8; group++) {
            assertEquals(State.END, state(group, 1));
        }
    }

    @Test
    public void drum1Lop1AndLoc2ShowAnInterstitialEveryThirdActivation() {
        for (String id : new String[] {"drum1", "lop1", "loc2"}) {
            ToggleButton pad = view(id);
            for (int activation = 1; activation <= 4; activation++) {
                int before = interstitialsShown();
                pad.setChecked(true);
                pad.setChecked(false);
                // activation % 3 == 1 expects a new interstitial on activations 1 and 4 and none
                // on 2 and 3. Because every id starts again at activation 1, the test expects each
                // pad to keep its own count.
                assertEquals(id + " #" + activation, activation % 3 == 1 ? before + 1 : before, interstitialsShown());
            }
        }
    }

    @Test
    public void menuButtonShowsAndHidesTheMenu() {
        ToggleButton button = view("butonmenu");
        View menu = view("menu");
        button.setChecked(true);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // Both directions fade over 500 ms. alphaAtStart tells them apart: showing starts at alpha
        // 0, hiding starts at alpha 1.
        assertEquals(500, menu.getAnimation().getDuration());
        assertEquals(0f, alphaAtStart(menu.getAnimation()), 0f);
        button.setChecked(false);
        assertEquals(View.INVISIBLE, menu.getVisibility());
        assertEquals(500, menu.getAnimation().getDuration());
        assertEquals(1f, alphaAtStart(menu.getAnimation()), 0f);
    }

    @Test
    public void linkButtonsOpenTheirOwnPages() {
        shadowOf(activity).getNextStartedActivity();
        String[][] links = {
                {"musicpads", "https://play.google.com/store/apps/details?id=com.example.cameraapp"},
                {"imageButton", "https://www.instagram.com/example.user/"},
                {"zekaicin", "https://play.google.com/store/apps/dev?id=0000000000000000000"}};
        for (String[] link : links) {
            view(link[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
        }
    }

    @Test
    public void recordButtonsRecordFromTheMicrophoneIntoANewFile() {
        view("btnStart").performClick();
        assertEquals("Audio recording started", ShadowToast.getTextOfLatestToast());
        // The recorder is read by reflection from the activity's private field named recorder.
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) ReflectionHelpers.getField(activity, "recorder"));
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.MPEG_4, recorder.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AMR_NB, recorder.getAudioEncoder());
        File output = new File(recorder.getOutputPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "AudioRecorder"), output.getParentFile());
        assertTrue(output.getParentFile().isDirectory());
        // The file name must be digits only followed by .mp4.
        assertTrue(output.getName(), output.getName().matches("\\d+\\.mp4"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

        view("btnStop").performClick();
        assertTrue(ShadowToast.showedToast("Voice over recording"));
        assertTrue(ShadowToast.showedToast("Registration is saved on sd card"));
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());

        // A second stop, with no recording running, clears the field and leaves the released
        // recorder as it was.
        view("btnStop").performClick();
        assertNull(ReflectionHelpers.getField(activity, "recorder"));
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());

        view("btnStart").performClick();
        ShadowMediaRecorder first = shadowOf((MediaRecorder) ReflectionHelpers.getField(activity, "recorder"));
        // Starting while already recording must release the first recorder and begin a fresh one.
        view("btnStart").performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, first.getState());
        ShadowMediaRecorder second = shadowOf((MediaRecorder) ReflectionHelpers.getField(activity, "recorder"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, second.getState());
        // Destroying the activity must release a recorder that is still recording.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, second.getState());
    }

    @Test
    public void backStopsEveryPlayingPadAndFinishes() {
        for (int n = 1; n <= 6; n++) {
            for (int group = 0; group < 8; group++) {
                pad(group, n).setChecked(true);
            }
            // Back must end the player of every pad that is on and finish the activity.
            activity.onBackPressed();
            for (int group = 0; group < 8; group++) {
                assertEquals(State.END, state(group, n));
            }
            assertTrue(activity.isFinishing());
            // The finished activity is replaced by a new one for the next pad number. players
            // keeps growing, and player still resolves to the newest entry.
            start();
        }
        // Back with nothing playing must still finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private ToggleButton pad(int group, int n) {
        // Group 7's ids run from 7 to 12, for example pad(7, 3) is drum9.
        return view(PADS[group] + (group == 7 ? n + 6 : n));
    }

    private State state(int group, int n) {
        return shadowOf(player(group, n)).getState();
    }

    /** The newest player made for pad n's sound in the group. */
    private MediaPlayer player(int group, int n) {
        int sound = activity.getResources().getIdentifier(SOUNDS[group] + n, "raw", activity.getPackageName());
        // The search goes newest first, so a sound played again resolves to its latest player, not
        // an ended one.
        for (int i = players.size() - 1; i >= 0; i--) {
            if (shadowOf(players.get(i)).getSourceResId() == sound) {
                return players.get(i);
            }
        }
        throw new AssertionError("no player for " + SOUNDS[group] + n);
    }

    private <T extends View> T view(String id) {
        // T is inferred from the caller's target type, so a view of another class fails with a
        // ClassCastException at the call site.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private static int interstitialsShown() {
        // This counts the lines InterstitialAd.show writes. The log keeps them for the whole test,
        // so callers compare the count before and after an action.
        return (int) ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("Interstitial shown")).count();
    }

    private static float alphaAtStart(Animation animation) {
        Transformation transformation = new Transformation();
        // An animation that has not run yet may report Animation.START_ON_FIRST_FRAME (-1) as its
        // start time. Clamping to 0 evaluates its first frame in either case.
        animation.getTransformation(Math.max(animation.getStartTime(), 0), transformation);
        return transformation.getAlpha();
    }
}
