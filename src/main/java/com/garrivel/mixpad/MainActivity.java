/*
 * Runs one screen of 48 looping sound pads, set out as eight groups of six toggles, along with a
 * microphone recorder, banner and interstitial ads and a slide-in menu. Each pad owns one
 * MediaPlayer field. Checking a pad creates its player from a raw resource, unchecks and stops the
 * other five pads in its group, and starts the loop. Unchecking it calls the matching
 * stopPlayingN, which stops, releases and clears that field. Pads in different groups play
 * together, so up to eight loops can sound at once. Back and onDestroy release every player, and
 * onDestroy also ends any recording.
 */
package com.garrivel.mixpad;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * All state lives in instance fields shared by the anonymous listeners created in onCreate. The
 * listeners run on the main thread, so the player and recorder fields are only read and written
 * from that thread.
 */
public class MainActivity extends Activity {

    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * The number in each player name matches its stopPlayingN method. mp1-6 play drums1-6, mp7-12
     * bass1-6, mp13-18 melodi1-6, mp19-24 lead1-6, mp25-30 loop1-6, mp31-36 percission1-6, mp37-42
     * vocal1-6 and mp43-48 kick1-6. A field is null whenever its pad is idle.
     */
    private MediaPlayer mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10, mp11, mp12, mp13, mp14, mp15, mp16, mp17, mp18, mp19, mp20, mp21, mp22, mp23, mp24, mp25, mp26, mp27, mp28, mp29, mp30, mp31, mp32, mp33, mp34, mp35, mp36,mp37,mp38,mp39,mp40,mp41,mp42,mp43,mp44,mp45,mp46,mp47,mp48;

    Runnable runnable0;

    /**
     * Created in onCreate and then paused, resumed and destroyed by the lifecycle methods below.
     * Those methods dereference it without a check, so they rely on onCreate having already
     * assigned it.
     */
    private AdView adView;

    private static final String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
    private static final String AUDIO_RECORDER_FILE_EXT_MP4 = ".mp4";
    private static final String AUDIO_RECORDER_FOLDER = "AudioRecorder";
    /**
     * Non-null only between a successful startRecording and the next stopRecording. Both the
     * failure path of startRecording and stopRecording set it back to null, so a null test tells
     * whether a recording is live.
     */
    private MediaRecorder recorder = null;
    /**
     * Index into both output_formats and file_exts. At 0 it picks MPEG_4 with ".mp4". No method in
     * this class changes it, so every recording uses that pair.
     */
    private int currentFormat = 0;
    /**
     * Must stay aligned position by position with file_exts: index 0 pairs MPEG_4 with ".mp4" and
     * index 1 pairs THREE_GPP with ".3gp". Reordering only one of the two arrays would give files
     * an extension that does not match their container.
     */
    private int[] output_formats = {MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.OutputFormat.THREE_GPP};
    private String[] file_exts = {AUDIO_RECORDER_FILE_EXT_MP4, AUDIO_RECORDER_FILE_EXT_3GP};

    /**
     * Assigned near the end of onCreate. The three counting pad handlers call loadAd on it, and
     * the ad listener's onAdLoaded shows it through displayInterstitial.
     */
    private InterstitialAd interstitial;

    /**
     * Called from onAdLoaded. The isLoaded guard makes a call with no ready ad a no-op instead of
     * trying to show an empty ad.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

    }

    int sayi = 0;
    /**
     * Counts activations of drum1. An interstitial load is requested when drumPlayCount % 3 == 0,
     * so the 1st, 4th and 7th activations (drumPlayCount = 0, 3, 6) each request one.
     */
    private int drumPlayCount = 0;
    /**
     * Same every-third rule as drumPlayCount, but counted only on lop1 activations.
     */
    private int loopPlayCount;
    /**
     * Same every-third rule as drumPlayCount, but counted only on loc2 activations.
     */
    private int vocalPlayCount;
    private int spareCount ;


    /**
     * Setup order matters here. The layout is inflated before any findViewById call, and every pad
     * listener is registered before the interstitial and banner are built. The pad handlers only
     * touch interstitial when a toggle changes later, by which time it has been assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is visible, so the screen does not time
        // out while loops run untouched.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must come before every findViewById below. Without the inflated layout those lookups
        // return null and the first setOnCheckedChangeListener would throw.
        setContentView(R.layout.activity_main);

        // Fires an ACTION_VIEW intent for a fixed web address each time onCreate runs. Whatever
        // app handles the link opens on top of this screen before the user reaches the pads.
        Uri uri = Uri.parse("https://www.instagram.com/?hl=tr");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        startActivity(intent);

        //// Sesler
        final ToggleButton drum1= findViewById(R.id.drum1);
        // The toggles are final so the anonymous listeners can capture them. Each listener reaches
        // its five siblings through these locals to uncheck them.
        final ToggleButton drum2= findViewById(R.id.drum2);
        final ToggleButton drum3= findViewById(R.id.drum3);
        final ToggleButton drum4= findViewById(R.id.drum4);
        final ToggleButton drum5= findViewById(R.id.drum5);
        final ToggleButton drum6= findViewById(R.id.drum6);

        // Bass group: bass1 to bass6 play raw bass1..bass6 into mp7..mp12, so one bass loop can
        // sound next to one drum loop.
        final ToggleButton bass1=findViewById(R.id.bass1);
        final ToggleButton bass2=findViewById(R.id.bass2);
        final ToggleButton bass3=findViewById(R.id.bass3);
        final ToggleButton bass4=findViewById(R.id.bass4);
        final ToggleButton bass5=findViewById(R.id.bass5);
        final ToggleButton bass6=findViewById(R.id.bass6);

        // Melody group: melo1 to melo6 drive mp13..mp18 from raw melodi1..melodi6.
        final ToggleButton melo1=findViewById(R.id.melo1);
        final ToggleButton melo2=findViewById(R.id.melo2);
        final ToggleButton melo3=findViewById(R.id.melo3);
        final ToggleButton melo4=findViewById(R.id.melo4);
        final ToggleButton melo5=findViewById(R.id.melo5);
        final ToggleButton melo6=findViewById(R.id.melo6);

        // Lead group: le1 to le6 drive mp19..mp24 from raw lead1..lead6.
        final ToggleButton le1=findViewById(R.id.le1);
        final ToggleButton le2=findViewById(R.id.le2);
        final ToggleButton le3=findViewById(R.id.le3);
        final ToggleButton le4=findViewById(R.id.le4);
        final ToggleButton le5=findViewById(R.id.le5);
        final ToggleButton le6=findViewById(R.id.le6);

        // Loop group: lop1 to lop6 drive mp25..mp30 from raw loop1..loop6. Only lop1 counts toward
        // interstitial requests.
        final ToggleButton lop1=findViewById(R.id.lop1);
        final ToggleButton lop2=findViewById(R.id.lop2);
        final ToggleButton lop3=findViewById(R.id.lop3);
        final ToggleButton lop4=findViewById(R.id.lop4);
        final ToggleButton lop5=findViewById(R.id.lop5);
        final ToggleButton lop6=findViewById(R.id.lop6);

        // Percussion group: per1 to per6 drive mp31..mp36 from the raw percission1..percission6
        // resources.
        final ToggleButton per1=findViewById(R.id.per1);
        final ToggleButton per2=findViewById(R.id.per2);
        final ToggleButton per3=findViewById(R.id.per3);
        final ToggleButton per4=findViewById(R.id.per4);
        final ToggleButton per5=findViewById(R.id.per5);
        final ToggleButton per6=findViewById(R.id.per6);

        // Vocal group: loc1 to loc6 drive mp37..mp42 from raw vocal1..vocal6. Only loc2 counts
        // toward interstitial requests.
        final ToggleButton loc1=findViewById(R.id.loc1);
        final ToggleButton loc2=findViewById(R.id.loc2);
        final ToggleButton loc3=findViewById(R.id.loc3);
        final ToggleButton loc4=findViewById(R.id.loc4);
        final ToggleButton loc5=findViewById(R.id.loc5);
        final ToggleButton loc6=findViewById(R.id.loc6);


        // drum7 to drum12 form their own group, separate from drum1..drum6, and play raw
        // kick1..kick6 into mp43..mp48. A kick loop can therefore run alongside a drum loop even
        // though both sets of buttons are named drum.
        final ToggleButton drum7= findViewById(R.id.drum7);
        final ToggleButton drum8= findViewById(R.id.drum8);
        final ToggleButton drum9= findViewById(R.id.drum9);
        final ToggleButton drum10= findViewById(R.id.drum10);
        final ToggleButton drum11= findViewById(R.id.drum11);
        final ToggleButton drum12= findViewById(R.id.drum12);


        // Template for all 48 pad listeners: on check, build a fresh player, clear the group's
        // other toggles, release their players, then loop. On uncheck, release only this pad's
        // player. drum1 also adds the every-third interstitial request.
        drum1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state. The toggle flips on each tap, so a true here always
                // follows a false, and the previous player for this pad was already released on
                // that uncheck.
                if (b) {
                    // A new player is created on every check because stopPlaying1 releases and
                    // nulls the old one. MediaPlayer.create returns a player that is already
                    // prepared, so start can follow without a prepare call.
                    mp1 = MediaPlayer.create(MainActivity.this, R.raw.drums1);
                    // Unchecking a sibling that is checked fires that sibling's listener with b
                    // false, which releases its own player. Siblings that are already unchecked do
                    // not change state and fire nothing.
                    drum2.setChecked(false);
                    drum3.setChecked(false);
                    drum4.setChecked(false);
                    drum5.setChecked(false);
                    drum6.setChecked(false);

                    // These calls release whatever player is still held by the other pads of this
                    // group. Each stopPlayingN returns at once on a null field, so a player
                    // already freed by a sibling's listener just above is not touched twice.
                    stopPlaying2();
                    stopPlaying3();
                    stopPlaying4();
                    stopPlaying5();
                    stopPlaying6();

                    // Looping is set before start so the clip repeats from its first pass. The
                    // player is started only after the other five are released, so two drum loops
                    // never overlap.
                    mp1.setLooping(true);
                    mp1.start();

                    // drumPlayCount is tested before it is increased. Starting at 0, activations
                    // 1, 4 and 7 see 0, 3 and 6 and request an ad, while activations 2 and 3 see 1
                    // and 2 and skip. Each request builds a new default AdRequest.
                    if(drumPlayCount%3==0){
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest);
                    }

                    // Counted after the test, so the very first drum1 start is the one that
                    // requests an ad.
                    drumPlayCount++;

                }else {
                    // Unchecking, whether by a tap or by a sibling's setChecked(false), stops and
                    // releases mp1 and sets it to null.
                    stopPlaying1();
                }
            }
        });

        // drum2: loops raw drums2 in mp2. Checking it unchecks the other drum pads and frees mp1,
        // mp3..mp6. It requests no ad.
        drum2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.drums2);
                    drum1.setChecked(false);
                    drum3.setChecked(false);
                    drum4.setChecked(false);
                    drum5.setChecked(false);
                    drum6.setChecked(false);

                    stopPlaying1();
                    stopPlaying3();
                    stopPlaying4();
                    stopPlaying5();
                    stopPlaying6();

                    mp2.setLooping(true);
                    mp2.start();

                }else {
                    // Reached when the user unchecks drum2 or when another drum pad is checked and
                    // clears it.
                    stopPlaying2();
                }
            }
        });

        // drum3: loops raw drums3 in mp3, clearing drum1, drum2 and drum4..drum6 and their players
        // first.
        drum3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp3 = MediaPlayer.create(MainActivity.this, R.raw.drums3);
                    drum1.setChecked(false);
                    drum2.setChecked(false);
                    drum4.setChecked(false);
                    drum5.setChecked(false);
                    drum6.setChecked(false);

                    stopPlaying1();
                    stopPlaying2();
                    stopPlaying4();
                    stopPlaying5();
                    stopPlaying6();

                    // By this point the other five drum players are null, so mp3 is the only drum
                    // loop playing.
                    mp3.setLooping(true);
                    mp3.start();

                }else {
                    stopPlaying3();
                }
            }
        });

        // drum4: loops raw drums4 in mp4. The explicit stop list skips stopPlaying4 so the new
        // player is never released right after creation.
        drum4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp4 = MediaPlayer.create(MainActivity.this, R.raw.drums4);
                    drum1.setChecked(false);
                    drum2.setChecked(false);
                    drum3.setChecked(false);
                    drum5.setChecked(false);
                    drum6.setChecked(false);

                    stopPlaying1();
                    stopPlaying2();
                    stopPlaying3();
                    stopPlaying5();
                    stopPlaying6();

                    mp4.setLooping(true);
                    mp4.start();

                }else {
                    stopPlaying4();
                }
            }
        });

        // drum5: loops raw drums5 in mp5, first unchecking and freeing the other five drum pads.
        drum5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp5 = MediaPlayer.create(MainActivity.this, R.raw.drums5);
                    drum1.setChecked(false);
                    drum2.setChecked(false);
                    drum3.setChecked(false);
                    drum4.setChecked(false);
                    drum6.setChecked(false);

                    stopPlaying1();
                    stopPlaying2();
                    stopPlaying3();
                    stopPlaying4();
                    stopPlaying6();

                    mp5.setLooping(true);
                    mp5.start();

                }else {
                    stopPlaying5();
                }
            }
        });

        // drum6: loops raw drums6 in mp6. Unchecking it only frees mp6 and leaves other groups
        // playing.
        drum6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp6 = MediaPlayer.create(MainActivity.this, R.raw.drums6);
                    drum1.setChecked(false);
                    drum2.setChecked(false);
                    drum3.setChecked(false);
                    drum4.setChecked(false);
                    drum5.setChecked(false);

                    stopPlaying1();
                    stopPlaying2();
                    stopPlaying3();
                    stopPlaying4();
                    stopPlaying5();

                    mp6.setLooping(true);
                    mp6.start();

                }else {
                    stopPlaying6();
                }
            }
        });

        //// BASS

        bass1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // bass1: loops raw bass1 in mp7. The stop list covers mp8..mp12 only, so drum and
            // other group loops keep running.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp7 = MediaPlayer.create(MainActivity.this, R.raw.bass1);
                    bass2.setChecked(false);
                    bass3.setChecked(false);
                    bass4.setChecked(false);
                    bass5.setChecked(false);
                    bass6.setChecked(false);

                    stopPlaying8();
                    stopPlaying9();
                    stopPlaying10();
                    stopPlaying11();
                    stopPlaying12();

                    mp7.setLooping(true);
                    // mp7 starts looping only after bass2..bass6 have been released, so only one
                    // bass line plays at a time.
                    mp7.start();

                }else {
                    stopPlaying7();
                }
            }
        });

        // bass2: loops raw bass2 in mp8, clearing bass1 and bass3..bass6 and their players.
        bass2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp8 = MediaPlayer.create(MainActivity.this, R.raw.bass2);
                    bass1.setChecked(false);
                    bass3.setChecked(false);
                    bass4.setChecked(false);
                    bass5.setChecked(false);
                    bass6.setChecked(false);

                    stopPlaying7();
                    stopPlaying9();
                    stopPlaying10();
                    stopPlaying11();
                    stopPlaying12();

                    mp8.setLooping(true);
                    mp8.start();

                }else {
                    stopPlaying8();
                }
            }
        });

        // bass3: loops raw bass3 in mp9, releasing mp7, mp8 and mp10..mp12 before it starts.
        bass3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp9 = MediaPlayer.create(MainActivity.this, R.raw.bass3);
                    bass1.setChecked(false);
                    bass2.setChecked(false);
                    bass4.setChecked(false);
                    bass5.setChecked(false);
                    bass6.setChecked(false);

                    stopPlaying7();
                    stopPlaying8();
                    stopPlaying10();
                    stopPlaying11();
                    stopPlaying12();

                    mp9.setLooping(true);
                    mp9.start();

                }else {
                    stopPlaying9();
                }
            }
        });

        // bass4: loops raw bass4 in mp10. Unchecking it calls stopPlaying10, which frees only this
        // player.
        bass4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp10 = MediaPlayer.create(MainActivity.this, R.raw.bass4);
                    bass1.setChecked(false);
                    bass2.setChecked(false);
                    bass3.setChecked(false);
                    bass5.setChecked(false);
                    bass6.setChecked(false);

                    stopPlaying7();
                    stopPlaying8();
                    stopPlaying9();
                    stopPlaying11();
                    stopPlaying12();

                    mp10.setLooping(true);
                    mp10.start();

                }else {
                    stopPlaying10();
                }
            }
        });

        // bass5: loops raw bass5 in mp11 after unchecking the other bass pads and freeing
        // mp7..mp10 and mp12.
        bass5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp11 = MediaPlayer.create(MainActivity.this, R.raw.bass5);
                    bass1.setChecked(false);
                    bass2.setChecked(false);
                    bass3.setChecked(false);
                    bass4.setChecked(false);
                    bass6.setChecked(false);

                    stopPlaying7();
                    stopPlaying8();
                    stopPlaying9();
                    stopPlaying10();
                    stopPlaying12();

                    mp11.setLooping(true);
                    mp11.start();

                }else {
                    stopPlaying11();
                }
            }
        });

        // bass6: loops raw bass6 in mp12, replacing whichever bass loop was playing.
        bass6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp12 = MediaPlayer.create(MainActivity.this, R.raw.bass6);
                    bass1.setChecked(false);
                    bass2.setChecked(false);
                    bass3.setChecked(false);
                    bass4.setChecked(false);
                    bass5.setChecked(false);

                    stopPlaying7();
                    stopPlaying8();
                    stopPlaying9();
                    stopPlaying10();
                    stopPlaying11();

                    mp12.setLooping(true);
                    mp12.start();

                }else {
                    stopPlaying12();
                }
            }
        });


        //// melodi

        melo1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // melo1: loops raw melodi1 in mp13. Its release calls cover mp14..mp18 within the
            // melody group and nothing outside it.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp13 = MediaPlayer.create(MainActivity.this, R.raw.melodi1);
                    melo2.setChecked(false);
                    melo3.setChecked(false);
                    melo4.setChecked(false);
                    melo5.setChecked(false);
                    melo6.setChecked(false);



                    stopPlaying14();
                    stopPlaying15();
                    stopPlaying16();
                    stopPlaying17();
                    stopPlaying18();

                    mp13.setLooping(true);
                    mp13.start();

                }else {
                    stopPlaying13();
                }
            }
        });

        // melo2: loops raw melodi2 in mp14, unchecking melo1 and melo3..melo6 and freeing their
        // players first.
        melo2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp14 = MediaPlayer.create(MainActivity.this, R.raw.melodi2);
                    melo1.setChecked(false);
                    melo3.setChecked(false);
                    melo4.setChecked(false);
                    melo5.setChecked(false);
                    melo6.setChecked(false);


                    stopPlaying13();
                    stopPlaying15();
                    stopPlaying16();
                    stopPlaying17();
                    stopPlaying18();



                    mp14.setLooping(true);
                    mp14.start();

                }else {
                    stopPlaying14();
                }
            }
        });

        // melo3: loops raw melodi3 in mp15, releasing mp13, mp14 and mp16..mp18 before starting.
        melo3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp15 = MediaPlayer.create(MainActivity.this, R.raw.melodi3);
                    melo1.setChecked(false);
                    melo2.setChecked(false);
                    melo4.setChecked(false);
                    melo5.setChecked(false);
                    melo6.setChecked(false);


                    stopPlaying13();
                    stopPlaying14();
                    stopPlaying16();
                    stopPlaying17();
                    stopPlaying18();



                    mp15.setLooping(true);
                    mp15.start();

                }else {
                    stopPlaying15();
                }
            }
        });

        // melo4: loops raw melodi4 in mp16. Unchecking it frees only mp16.
        melo4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp16 = MediaPlayer.create(MainActivity.this, R.raw.melodi4);
                    melo1.setChecked(false);
                    melo2.setChecked(false);
                    melo3.setChecked(false);
                    melo5.setChecked(false);
                    melo6.setChecked(false);


                    stopPlaying13();
                    stopPlaying14();
                    stopPlaying15();
                    stopPlaying17();
                    stopPlaying18();



                    mp16.setLooping(true);
                    mp16.start();

                }else {
                    stopPlaying16();
                }
            }
        });

        // melo5: loops raw melodi5 in mp17 after clearing the other five melody pads.
        melo5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp17 = MediaPlayer.create(MainActivity.this, R.raw.melodi5);
                    melo1.setChecked(false);
                    melo2.setChecked(false);
                    melo3.setChecked(false);
                    melo4.setChecked(false);
                    melo6.setChecked(false);


                    stopPlaying13();
                    stopPlaying14();
                    stopPlaying15();
                    stopPlaying16();
                    stopPlaying18();



                    mp17.setLooping(true);
                    mp17.start();

                }else {
                    stopPlaying17();
                }
            }
        });

        // melo6: loops raw melodi6 in mp18, replacing any melody loop already playing.
        melo6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp18 = MediaPlayer.create(MainActivity.this, R.raw.melodi6);
                    melo1.setChecked(false);
                    melo2.setChecked(false);
                    melo3.setChecked(false);
                    melo4.setChecked(false);
                    melo5.setChecked(false);


                    stopPlaying13();
                    stopPlaying14();
                    stopPlaying15();
                    stopPlaying16();
                    stopPlaying17();



                    mp18.setLooping(true);
                    mp18.start();

                }else {
                    stopPlaying18();
                }
            }
        });



        /// lead
        le1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // le1: loops raw lead1 in mp19. Checking it unchecks le2..le6 and frees mp20..mp24.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp19 = MediaPlayer.create(MainActivity.this, R.raw.lead1);
                    le2.setChecked(false);
                    le3.setChecked(false);
                    le4.setChecked(false);
                    le5.setChecked(false);
                    le6.setChecked(false);


                    stopPlaying20();
                    stopPlaying21();
                    stopPlaying22();
                    stopPlaying23();
                    stopPlaying24();

                    mp19.setLooping(true);
                    mp19.start();

                }else {
                    stopPlaying19();
                }
            }
        });

        // le2: loops raw lead2 in mp20, releasing mp19 and mp21..mp24 first.
        le2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp20 = MediaPlayer.create(MainActivity.this, R.raw.lead2);
                    le1.setChecked(false);
                    le3.setChecked(false);
                    le4.setChecked(false);
                    le5.setChecked(false);
                    le6.setChecked(false);


                    stopPlaying19();
                    stopPlaying21();
                    stopPlaying22();
                    stopPlaying23();
                    stopPlaying24();



                    mp20.setLooping(true);
                    mp20.start();

                }else {
                    stopPlaying20();
                }
            }
        });

        // le3: loops raw lead3 in mp21 once the other lead pads are unchecked and freed.
        le3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp21 = MediaPlayer.create(MainActivity.this, R.raw.lead3);
                    le1.setChecked(false);
                    le2.setChecked(false);
                    le4.setChecked(false);
                    le5.setChecked(false);
                    le6.setChecked(false);


                    stopPlaying19();
                    stopPlaying20();
                    stopPlaying22();
                    stopPlaying23();
                    stopPlaying24();




                    mp21.setLooping(true);
                    mp21.start();

                }else {
                    stopPlaying21();
                }
            }
        });

        // le4: loops raw lead4 in mp22. Unchecking it frees only mp22.
        le4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp22 = MediaPlayer.create(MainActivity.this, R.raw.lead4);
                    le1.setChecked(false);
                    le2.setChecked(false);
                    le3.setChecked(false);
                    le5.setChecked(false);
                    le6.setChecked(false);


                    stopPlaying19();
                    stopPlaying20();
                    stopPlaying21();
                    stopPlaying23();
                    stopPlaying24();



                    mp22.setLooping(true);
                    mp22.start();

                }else {
                    stopPlaying22();
                }
            }
        });

        // le5: loops raw lead5 in mp23, releasing mp19..mp22 and mp24 before starting.
        le5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp23 = MediaPlayer.create(MainActivity.this, R.raw.lead5);
                    le1.setChecked(false);
                    le2.setChecked(false);
                    le3.setChecked(false);
                    le4.setChecked(false);
                    le6.setChecked(false);


                    stopPlaying19();
                    stopPlaying20();
                    stopPlaying21();
                    stopPlaying22();
                    stopPlaying24();



                    mp23.setLooping(true);
                    mp23.start();

                }else {
                    stopPlaying23();
                }
            }
        });

        // le6: loops raw lead6 in mp24, replacing any lead loop already playing.
        le6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp24 = MediaPlayer.create(MainActivity.this, R.raw.lead6);
                    le1.setChecked(false);
                    le2.setChecked(false);
                    le3.setChecked(false);
                    le4.setChecked(false);
                    le5.setChecked(false);


                    stopPlaying19();
                    stopPlaying20();
                    stopPlaying21();
                    stopPlaying22();
                    stopPlaying23();



                    mp24.setLooping(true);
                    mp24.start();

                }else {
                    stopPlaying24();
                }
            }
        });


        /// loop

        lop1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // lop1: loops raw loop1 in mp25 and, like drum1, requests an interstitial on every
            // third start.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp25 = MediaPlayer.create(MainActivity.this, R.raw.loop1);
                    lop2.setChecked(false);
                    lop3.setChecked(false);
                    lop4.setChecked(false);
                    lop5.setChecked(false);
                    lop6.setChecked(false);


                    stopPlaying26();
                    stopPlaying27();
                    stopPlaying28();
                    stopPlaying29();
                    stopPlaying30();

                    mp25.setLooping(true);
                    // Starts the loop before the ad request, so the sound begins whether or not an
                    // ad later loads and shows.
                    mp25.start();

                    // loopPlayCount has no initializer, so it starts at the int default 0 and the
                    // first lop1 start requests an ad. Starts 1 to 6 see 0..5, so only starts 1
                    // and 4 load.
                    if (loopPlayCount % 3 == 0) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest);

                    }
                    // Counts only the check branch. Unchecking lop1 leaves the count unchanged.
                    loopPlayCount++;


                }else {
                    // Unchecking releases mp25 but does not cancel an ad load that is already
                    // pending.
                    stopPlaying25();

                }
            }
        });

        // lop2: loops raw loop2 in mp26. It does not touch loopPlayCount, so it never requests an
        // ad.
        lop2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp26 = MediaPlayer.create(MainActivity.this, R.raw.loop2);
                    lop1.setChecked(false);
                    lop3.setChecked(false);
                    lop4.setChecked(false);
                    lop5.setChecked(false);
                    lop6.setChecked(false);


                    stopPlaying25();
                    stopPlaying27();
                    stopPlaying28();
                    stopPlaying29();
                    stopPlaying30();



                    mp26.setLooping(true);
                    mp26.start();


                }else {
                    stopPlaying26();
                }
            }
        });

        // lop3: loops raw loop3 in mp27, clearing lop1, lop2 and lop4..lop6 first.
        lop3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp27 = MediaPlayer.create(MainActivity.this, R.raw.loop3);
                    lop1.setChecked(false);
                    lop2.setChecked(false);
                    lop4.setChecked(false);
                    lop5.setChecked(false);
                    lop6.setChecked(false);


                    stopPlaying25();
                    stopPlaying26();
                    stopPlaying28();
                    stopPlaying29();
                    stopPlaying30();



                    mp27.setLooping(true);
                    mp27.start();

                }else {
                    stopPlaying27();
                }
            }
        });

        // lop4: loops raw loop4 in mp28 after freeing mp25..mp27, mp29 and mp30.
        lop4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp28 = MediaPlayer.create(MainActivity.this, R.raw.loop4);
                    lop1.setChecked(false);
                    lop2.setChecked(false);
                    lop3.setChecked(false);
                    lop5.setChecked(false);
                    lop6.setChecked(false);


                    stopPlaying25();
                    stopPlaying26();
                    stopPlaying27();
                    stopPlaying29();
                    stopPlaying30();



                    mp28.setLooping(true);
                    mp28.start();

                }else {
                    stopPlaying28();
                }
            }
        });

        // lop5: loops raw loop5 in mp29. Unchecking it frees only mp29.
        lop5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp29 = MediaPlayer.create(MainActivity.this, R.raw.loop5);
                    lop1.setChecked(false);
                    lop2.setChecked(false);
                    lop3.setChecked(false);
                    lop4.setChecked(false);
                    lop6.setChecked(false);


                    stopPlaying25();
                    stopPlaying26();
                    stopPlaying27();
                    stopPlaying28();
                    stopPlaying30();



                    mp29.setLooping(true);
                    mp29.start();

                }else {
                    stopPlaying29();
                }
            }
        });

        // lop6: loops raw loop6 in mp30, replacing any loop-group sound already playing.
        lop6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp30 = MediaPlayer.create(MainActivity.this, R.raw.loop6);
                    lop1.setChecked(false);
                    lop2.setChecked(false);
                    lop3.setChecked(false);
                    lop4.setChecked(false);
                    lop5.setChecked(false);


                    stopPlaying25();
                    stopPlaying26();
                    stopPlaying27();
                    stopPlaying28();
                    stopPlaying29();



                    mp30.setLooping(true);
                    mp30.start();

                }else {
                    stopPlaying30();
                }
            }
        });

        ///// PER

        per1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // per1: loops raw percission1 in mp31, unchecking per2..per6 and freeing mp32..mp36.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp31 = MediaPlayer.create(MainActivity.this, R.raw.percission1);
                    per2.setChecked(false);
                    per3.setChecked(false);
                    per4.setChecked(false);
                    per5.setChecked(false);
                    per6.setChecked(false);


                    stopPlaying32();
                    stopPlaying33();
                    stopPlaying34();
                    stopPlaying35();
                    stopPlaying36();

                    mp31.setLooping(true);
                    mp31.start();



                }else {
                    stopPlaying31();
                }
            }
        });

        // per2: loops raw percission2 in mp32, releasing mp31 and mp33..mp36 first.
        per2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp32 = MediaPlayer.create(MainActivity.this, R.raw.percission2);
                    per1.setChecked(false);
                    per3.setChecked(false);
                    per4.setChecked(false);
                    per5.setChecked(false);
                    per6.setChecked(false);


                    stopPlaying31();
                    stopPlaying33();
                    stopPlaying34();
                    stopPlaying35();
                    stopPlaying36();



                    mp32.setLooping(true);
                    mp32.start();
                }else {
                    stopPlaying32();
                }
            }
        });

        // per3: loops raw percission3 in mp33 once the other percussion pads are cleared.
        per3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp33 = MediaPlayer.create(MainActivity.this, R.raw.percission3);
                    per1.setChecked(false);
                    per2.setChecked(false);
                    per4.setChecked(false);
                    per5.setChecked(false);
                    per6.setChecked(false);


                    stopPlaying31();
                    stopPlaying32();
                    stopPlaying34();
                    stopPlaying35();
                    stopPlaying36();



                    mp33.setLooping(true);
                    mp33.start();
                }else {
                    stopPlaying33();
                }
            }
        });

        // per4: loops raw percission4 in mp34. Unchecking it frees only mp34.
        per4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp34 = MediaPlayer.create(MainActivity.this, R.raw.percission4);
                    per1.setChecked(false);
                    per2.setChecked(false);
                    per3.setChecked(false);
                    per5.setChecked(false);
                    per6.setChecked(false);


                    stopPlaying31();
                    stopPlaying32();
                    stopPlaying33();
                    stopPlaying35();
                    stopPlaying36();



                    mp34.setLooping(true);
                    mp34.start();
                }else {
                    stopPlaying34();
                }
            }
        });

        // per5: loops raw percission5 in mp35 after freeing mp31..mp34 and mp36.
        per5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp35 = MediaPlayer.create(MainActivity.this, R.raw.percission5);
                    per1.setChecked(false);
                    per2.setChecked(false);
                    per3.setChecked(false);
                    per4.setChecked(false);
                    per6.setChecked(false);


                    stopPlaying31();
                    stopPlaying32();
                    stopPlaying33();
                    stopPlaying34();
                    stopPlaying36();



                    mp35.setLooping(true);
                    mp35.start();
                }else {
                    stopPlaying35();
                }
            }
        });

        // per6: loops raw percission6 in mp36, replacing any percussion loop already playing.
        per6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp36 = MediaPlayer.create(MainActivity.this, R.raw.percission6);
                    per1.setChecked(false);
                    per2.setChecked(false);
                    per3.setChecked(false);
                    per4.setChecked(false);
                    per5.setChecked(false);


                    stopPlaying31();
                    stopPlaying32();
                    stopPlaying33();
                    stopPlaying34();
                    stopPlaying35();



                    mp36.setLooping(true);
                    mp36.start();
                }else {
                    stopPlaying36();
                }
            }
        });


        ///// Vocal

        loc1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // loc1: loops raw vocal1 in mp37. Within the vocal group it is loc2, not loc1, that
            // counts toward ads.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp37 = MediaPlayer.create(MainActivity.this, R.raw.vocal1);
                    loc2.setChecked(false);
                    loc3.setChecked(false);
                    loc4.setChecked(false);
                    loc5.setChecked(false);
                    loc6.setChecked(false);


                    stopPlaying38();
                    stopPlaying39();
                    stopPlaying40();
                    stopPlaying41();
                    stopPlaying42();

                    mp37.setLooping(true);
                    mp37.start();



                }else {
                    stopPlaying37();
                }
            }
        });

        // loc2: loops raw vocal2 in mp38 and requests an interstitial on every third of its
        // starts.
        loc2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp38 = MediaPlayer.create(MainActivity.this, R.raw.vocal2);
                    loc1.setChecked(false);
                    loc3.setChecked(false);
                    loc4.setChecked(false);
                    loc5.setChecked(false);
                    loc6.setChecked(false);


                    stopPlaying37();
                    stopPlaying39();
                    stopPlaying40();
                    stopPlaying41();
                    stopPlaying42();



                    mp38.setLooping(true);
                    mp38.start();



                    // vocalPlayCount starts at the int default 0. Starts 1, 4 and 7 see 0, 3 and 6
                    // and request an ad, so six loc2 starts issue two requests. The count is kept
                    // apart from the drum1 and lop1 counts.
                    if (vocalPlayCount % 3 == 0) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest);

                    }
                    // Incremented after the test, mirroring drum1 and lop1, so the check and the
                    // increment must stay in this order to keep the first start requesting.
                    vocalPlayCount++;


                }else {
                    stopPlaying38();
                }
            }
        });

        // loc3: loops raw vocal3 in mp39, first unchecking and freeing the other five vocal pads.
        loc3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp39 = MediaPlayer.create(MainActivity.this, R.raw.vocal3);
                    loc1.setChecked(false);
                    loc2.setChecked(false);
                    loc4.setChecked(false);
                    loc5.setChecked(false);
                    loc6.setChecked(false);


                    stopPlaying37();
                    stopPlaying38();
                    stopPlaying40();
                    stopPlaying41();
                    stopPlaying42();



                    mp39.setLooping(true);
                    mp39.start();
                }else {
                    stopPlaying39();
                }
            }
        });

        // loc4: loops raw vocal4 in mp40. Unchecking it frees only mp40.
        loc4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp40 = MediaPlayer.create(MainActivity.this, R.raw.vocal4);
                    loc1.setChecked(false);
                    loc2.setChecked(false);
                    loc3.setChecked(false);
                    loc5.setChecked(false);
                    loc6.setChecked(false);


                    stopPlaying37();
                    stopPlaying38();
                    stopPlaying39();
                    stopPlaying41();
                    stopPlaying42();



                    mp40.setLooping(true);
                    mp40.start();
                }else {
                    stopPlaying40();
                }
            }
        });

        // loc5: loops raw vocal5 in mp41 after freeing mp37..mp40 and mp42.
        loc5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp41 = MediaPlayer.create(MainActivity.this, R.raw.vocal5);
                    loc1.setChecked(false);
                    loc2.setChecked(false);
                    loc3.setChecked(false);
                    loc4.setChecked(false);
                    loc6.setChecked(false);


                    stopPlaying37();
                    stopPlaying38();
                    stopPlaying39();
                    stopPlaying40();
                    stopPlaying42();



                    mp41.setLooping(true);
                    mp41.start();
                }else {
                    stopPlaying41();
                }
            }
        });

        // loc6: loops raw vocal6 in mp42, replacing any vocal loop already playing.
        loc6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp42 = MediaPlayer.create(MainActivity.this, R.raw.vocal6);
                    loc1.setChecked(false);
                    loc2.setChecked(false);
                    loc3.setChecked(false);
                    loc4.setChecked(false);
                    loc5.setChecked(false);


                    stopPlaying37();
                    stopPlaying38();
                    stopPlaying39();
                    stopPlaying40();
                    stopPlaying41();



                    mp42.setLooping(true);
                    mp42.start();



                }else {
                    stopPlaying42();
                }
            }
        });

      //////// KICK
        drum7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // drum7: loops raw kick1 in mp43. It stops only the kick group, mp44..mp48, so
            // drum1..drum6 loops are left running.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp43 = MediaPlayer.create(MainActivity.this, R.raw.kick1);
                    drum8.setChecked(false);
                    drum9.setChecked(false);
                    drum10.setChecked(false);
                    drum11.setChecked(false);
                    drum12.setChecked(false);

                    stopPlaying44();
                    stopPlaying45();
                    stopPlaying46();
                    stopPlaying47();
                    stopPlaying48();

                    mp43.setLooping(true);
                    mp43.start();


                }else {
                    stopPlaying43();
                }
            }
        });

        // drum8: loops raw kick2 in mp44, unchecking drum7 and drum9..drum12 and freeing their
        // players.
        drum8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp44 = MediaPlayer.create(MainActivity.this, R.raw.kick2);
                    drum7.setChecked(false);
                    drum9.setChecked(false);
                    drum10.setChecked(false);
                    drum11.setChecked(false);
                    drum12.setChecked(false);

                    stopPlaying43();
                    stopPlaying45();
                    stopPlaying46();
                    stopPlaying47();
                    stopPlaying48();

                    mp44.setLooping(true);
                    mp44.start();

                }else {
                    stopPlaying44();
                }
            }
        });

        // drum9: loops raw kick3 in mp45, releasing mp43, mp44 and mp46..mp48 first.
        drum9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp45 = MediaPlayer.create(MainActivity.this, R.raw.kick3);
                    drum7.setChecked(false);
                    drum8.setChecked(false);
                    drum10.setChecked(false);
                    drum11.setChecked(false);
                    drum12.setChecked(false);

                    stopPlaying43();
                    stopPlaying44();
                    stopPlaying46();
                    stopPlaying47();
                    stopPlaying48();

                    mp45.setLooping(true);
                    mp45.start();

                }else {
                    stopPlaying45();
                }
            }
        });

        // drum10: loops raw kick4 in mp46. Unchecking it frees only mp46.
        drum10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp46 = MediaPlayer.create(MainActivity.this, R.raw.kick4);
                    drum7.setChecked(false);
                    drum8.setChecked(false);
                    drum9.setChecked(false);
                    drum11.setChecked(false);
                    drum12.setChecked(false);

                    stopPlaying43();
                    stopPlaying44();
                    stopPlaying45();
                    stopPlaying47();
                    stopPlaying48();

                    mp46.setLooping(true);
                    mp46.start();

                }else {
                    stopPlaying46();
                }
            }
        });

        // drum11: loops raw kick5 in mp47 after freeing mp43..mp46 and mp48.
        drum11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp47 = MediaPlayer.create(MainActivity.this, R.raw.kick5);
                    drum7.setChecked(false);
                    drum8.setChecked(false);
                    drum9.setChecked(false);
                    drum10.setChecked(false);
                    drum12.setChecked(false);

                    stopPlaying43();
                    stopPlaying44();
                    stopPlaying45();
                    stopPlaying46();
                    stopPlaying48();

                    mp47.setLooping(true);
                    mp47.start();

                }else {
                    stopPlaying47();
                }
            }
        });

        // drum12: loops raw kick6 in mp48, replacing any kick loop already playing.
        drum12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mp48 = MediaPlayer.create(MainActivity.this, R.raw.kick6);
                    drum7.setChecked(false);
                    drum8.setChecked(false);
                    drum9.setChecked(false);
                    drum10.setChecked(false);
                    drum11.setChecked(false);

                    stopPlaying43();
                    stopPlaying44();
                    stopPlaying45();
                    stopPlaying46();
                    stopPlaying47();

                    mp48.setLooping(true);
                    mp48.start();



                }else {
                    stopPlaying48();
                }
            }
        });




        // Three image buttons that each open a fixed web address through ACTION_VIEW. They do not
        // stop any playing pad.
        final ImageButton zekaicin = findViewById(R.id.zekaicin);
        final ImageButton imageButton = findViewById(R.id.imageButton);
        final ImageButton musicpads=findViewById(R.id.musicpads);

        // Opens a fixed app store listing in whichever app handles the address.
        musicpads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://play.google.com/store/apps/details?id=com.example.cameraapp";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Opens a fixed profile page. The pads keep playing behind the app that opens it.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.instagram.com/example.user/"));
                startActivity(intent );

            }
        });

        // Opens a fixed developer page in the app store.
        zekaicin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                startActivity(intent );

            }
        });

        // Built here, after all pad listeners are registered. Those listeners only call loadAd
        // when a toggle changes after onCreate returns, so the field is set by then.
        interstitial =new InterstitialAd(this);
        // The ad unit must be set before the first loadAd call made from a pad handler.
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");

        // Runs once, right after construction and before any loadAd in this class, so it only logs
        // the startup state under the tag "#".
        if (!interstitial.isLoaded()) {
            Log.d("#", "Load ad error!");
        } else {
            Log.d("#", "Load ad ok!");

        }

        // Each load that completes shows the ad straight away through displayInterstitial. An
        // interstitial therefore appears shortly after every counted drum1, lop1 or loc2 start
        // whose load succeeds.
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

                displayInterstitial();

            }
        });

        // The banner is built in code instead of the layout, and then placed inside the reklamicin
        // container.
        adView= new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
        // SMART_BANNER lets the ads library size the banner to the screen width.
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout linearLayout = findViewById(R.id.reklamicin);

        // The banner is added to the reklamicin container, so that layout must be a LinearLayout
        // for the lookup above.
        linearLayout.addView(adView);
        // The banner is requested only once, here. Later reloads are left to the ads library.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The menu panel and its two animations are captured as finals by the butonmenu listener.
        final LinearLayout menu = findViewById(R.id.menu);
        final Animation showAnimation = AnimationUtils.loadAnimation(this, R.anim.menuanimation);
        final Animation hideAnimation = AnimationUtils.loadAnimation(this, R.anim.menuanimation1);

        // Toggling butonmenu on shows the menu and toggling it off hides it, with a 500 ms
        // animation each way.
        final ToggleButton butonmenu = findViewById(R.id.butonmenu);
        butonmenu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Visibility is switched first, and the animation is attached and started on the
                // view that is already visible or invisible.
                if(isChecked) {
                    menu.setVisibility(View.VISIBLE);
                    showAnimation.setDuration(500);
                    menu.setAnimation(showAnimation);
                    showAnimation.start();
                }else{
                    // INVISIBLE keeps the menu's space in the layout while it is hidden.
                    menu.setVisibility(View.INVISIBLE);
                    hideAnimation.setDuration(500);
                    menu.setAnimation(hideAnimation);
                    hideAnimation.start();
                }
            }
        });


        // Start and stop buttons for the microphone recorder. Both go through startRecording and
        // stopRecording below.
        final Button startButton, stopButton;
        startButton = findViewById(R.id.btnStart);
        stopButton = findViewById(R.id.btnStop);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toast appears before startRecording runs, so it shows even if prepare or
                // start then fails.
                Toast.makeText(MainActivity.this, "Audio recording started", Toast.LENGTH_SHORT).show();
                startRecording();
            }
        });

        // Calls stopRecording, which does nothing if no recording is live, so the toasts can
        // appear with no file saved.
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "Voice over recording", Toast.LENGTH_SHORT).show();
                Toast.makeText(MainActivity.this, "Registration is saved on sd card", Toast.LENGTH_SHORT).show();
                stopRecording();
            }
        });
    }

    /**
     * Shows the error codes what and extra as a toast. It does not stop or release the recorder
     * itself.
     */
    private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            Toast.makeText(MainActivity.this, "Error: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Shows the recorder's info codes what and extra as a toast and leaves recording running.
     */
    private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() {
        @Override
        public void onInfo(MediaRecorder mr, int what, int extra) {
            Toast.makeText(MainActivity.this, "Warning: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Builds a fresh output path for each recording. The timestamp keeps file names distinct
     * between calls.
     */
    private String getFilename() {
        // The folder sits at the root of shared external storage, not in app-private storage.
        String filepath = Environment.getExternalStorageDirectory().getPath();
        File file = new File(filepath, AUDIO_RECORDER_FOLDER);

        // mkdirs also creates any missing parent folders, and runs only when the folder is absent.
        if (!file.exists()) {
            file.mkdirs();
        }

        // With currentFormat 0 and a timestamp of 123456, the result is the folder path followed
        // by "/123456.mp4".
        return (file.getAbsolutePath() + "/" + System.currentTimeMillis() + file_exts[currentFormat]);
    }

    /**
     * Starts a new microphone recording into a new file. On failure recorder ends up null and no
     * recording is running.
     */
    private void startRecording() {
        // A recording still running is stopped and saved first, so its recorder is released.
        stopRecording();
        // Each recording gets a new MediaRecorder, because stopRecording releases the previous
        // one.
        recorder = new MediaRecorder();

        // MediaRecorder requires this order: audio source, then output format, then encoder, then
        // output file, with all of them set before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // currentFormat chooses the container here and the extension in getFilename, which keeps
        // the two matched.
        recorder.setOutputFormat(output_formats[currentFormat]);
        // AMR_NB is used whichever container currentFormat selects.
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(getFilename());

        // Listeners are attached before prepare, so errors and info raised during recording reach
        // the toasts.
        recorder.setOnErrorListener(errorListener);
        recorder.setOnInfoListener(infoListener);

        // prepare must succeed before start. Either failure is logged, and the recorder is
        // released and cleared, so a later stop finds none.
        try {
            // prepare must succeed before start. If either one throws, the matching catch releases
            // the recorder.
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }


    }

    /**
     * Ends the live recording, if any, and finalises its file. When recorder is null it does
     * nothing, so startRecording and onDestroy can call it without checking first.
     */
    private void stopRecording() {
        if (null != recorder) {
            // stop finalises the file, reset returns the recorder to its idle state, and release
            // frees it. Clearing the field afterwards stops a second call from using a released
            // object.
            recorder.stop();
            recorder.reset();
            recorder.release();

            recorder = null;
        }

    }

    /**
     * Releases every pad player before the default back handling finishes the activity, so no loop
     * keeps sounding after the screen closes.
     */
    @Override
    public void onBackPressed() {
        stopPlaying1();
        stopPlaying2();
        stopPlaying3();
        stopPlaying4();
        stopPlaying5();
        stopPlaying6();
        stopPlaying7();
        stopPlaying8();
        stopPlaying9();
        stopPlaying10();
        stopPlaying11();
        stopPlaying12();
        stopPlaying13();
        stopPlaying14();
        stopPlaying15();
        stopPlaying16();
        stopPlaying17();
        stopPlaying18();
        stopPlaying19();
        stopPlaying20();
        stopPlaying21();
        stopPlaying22();
        stopPlaying23();
        stopPlaying24();
        stopPlaying25();
        stopPlaying26();
        stopPlaying27();
        stopPlaying28();
        stopPlaying29();
        stopPlaying30();
        stopPlaying31();
        stopPlaying32();
        stopPlaying33();
        stopPlaying34();
        stopPlaying35();
        stopPlaying36();
        stopPlaying37();
        stopPlaying38();
        stopPlaying39();
        stopPlaying40();
        stopPlaying40();
        stopPlaying41();
        stopPlaying42();
        stopPlaying43();
        stopPlaying44();
        stopPlaying45();
        stopPlaying46();
        stopPlaying47();
        stopPlaying48();


        super.onBackPressed();
    }

    /**
     * Shared shape of every stopPlayingN: when the field is set, stop, release and null it. The
     * null test makes repeated calls no-ops, and nulling lets the next check of the pad create a
     * fresh player.
     */
    private void stopPlaying1() {
        if (mp1 != null) {
            mp1.stop();
            mp1.release();
            mp1 = null;
        }
    }

    /**
     * Frees the drum2 player. It is called from drum1 and drum3..drum6 on check, and from drum2 on
     * uncheck.
     */
    private void stopPlaying2() {
        if (mp2 != null) {
            mp2.stop();
            mp2.release();
            mp2 = null;
        }
    }

    /**
     * Frees mp3, the drum3 player.
     */
    private void stopPlaying3() {
        if (mp3 != null) {
            mp3.stop();
            mp3.release();
            mp3 = null;
        }
    }

    /**
     * Frees mp4, the drum4 player.
     */
    private void stopPlaying4() {
        if (mp4 != null) {
            mp4.stop();
            mp4.release();
            mp4 = null;
        }
    }

    /**
     * Frees mp5, the drum5 player.
     */
    private void stopPlaying5() {
        if (mp5 != null) {
            mp5.stop();
            mp5.release();
            mp5 = null;
        }
    }

    /**
     * Frees mp6, the drum6 player, the last of the drum group.
     */
    private void stopPlaying6() {
        if (mp6 != null) {
            mp6.stop();
            mp6.release();
            mp6 = null;
        }
    }

    /**
     * Frees mp7, the bass1 player. The bass2..bass6 handlers call this when they are checked.
     */
    private void stopPlaying7() {
        if (mp7 != null) {
            mp7.stop();
            mp7.release();
            mp7 = null;
        }
    }

    /**
     * Frees mp8, the bass2 player.
     */
    private void stopPlaying8() {
        if (mp8 != null) {
            mp8.stop();
            mp8.release();
            mp8 = null;
        }
    }

    /**
     * Frees mp9, the bass3 player.
     */
    private void stopPlaying9() {
        if (mp9 != null) {
            mp9.stop();
            mp9.release();
            mp9 = null;
        }
    }

    /**
     * Frees mp10, the bass4 player.
     */
    private void stopPlaying10() {
        if (mp10 != null) {
            mp10.stop();
            mp10.release();
            mp10 = null;
        }
    }


    /**
     * Frees mp11, the bass5 player.
     */
    private void stopPlaying11() {
        if (mp11 != null) {
            mp11.stop();
            mp11.release();
            mp11 = null;
        }
    }

    /**
     * Frees mp12, the bass6 player.
     */
    private void stopPlaying12() {
        if (mp12 != null) {
            mp12.stop();
            mp12.release();
            mp12 = null;
        }
    }

    /**
     * Frees mp13, the melo1 player, first of the melody group.
     */
    private void stopPlaying13() {
        if (mp13 != null) {
            mp13.stop();
            mp13.release();
            mp13 = null;
        }
    }

    /**
     * Frees mp14, the melo2 player.
     */
    private void stopPlaying14() {
        if (mp14 != null) {
            mp14.stop();
            mp14.release();
            mp14 = null;
        }
    }

    /**
     * Frees mp15, the melo3 player.
     */
    private void stopPlaying15() {
        if (mp15 != null) {
            mp15.stop();
            mp15.release();
            mp15 = null;
        }
    }

    /**
     * Frees mp16, the melo4 player.
     */
    private void stopPlaying16() {
        if (mp16 != null) {
            mp16.stop();
            mp16.release();
            mp16 = null;
        }
    }

    /**
     * Frees mp17, the melo5 player.
     */
    private void stopPlaying17() {
        if (mp17 != null) {
            mp17.stop();
            mp17.release();
            mp17 = null;
        }
    }

    /**
     * Frees mp18, the melo6 player.
     */
    private void stopPlaying18() {
        if (mp18 != null) {
            mp18.stop();
            mp18.release();
            mp18 = null;
        }
    }

    /**
     * Frees mp19, the le1 player, first of the lead group.
     */
    private void stopPlaying19() {
        if (mp19 != null) {
            mp19.stop();
            mp19.release();
            mp19 = null;
        }
    }

    /**
     * Frees mp20, the le2 player.
     */
    private void stopPlaying20() {
        if (mp20 != null) {
            mp20.stop();
            mp20.release();
            mp20 = null;
        }
    }

    /**
     * Frees mp21, the le3 player.
     */
    private void stopPlaying21() {
        if (mp21 != null) {
            mp21.stop();
            mp21.release();
            mp21 = null;
        }
    }

    /**
     * Frees mp22, the le4 player.
     */
    private void stopPlaying22() {
        if (mp22 != null) {
            mp22.stop();
            mp22.release();
            mp22 = null;
        }
    }


    /**
     * Frees mp23, the le5 player.
     */
    private void stopPlaying23() {
        if (mp23 != null) {
            mp23.stop();
            mp23.release();
            mp23 = null;
        }
    }

    /**
     * Frees mp24, the le6 player.
     */
    private void stopPlaying24() {
        if (mp24 != null) {
            mp24.stop();
            mp24.release();
            mp24 = null;
        }
    }

    /**
     * Frees mp25, the lop1 player. It leaves loopPlayCount and any pending interstitial load
     * unchanged.
     */
    private void stopPlaying25() {
        if (mp25 != null) {
            mp25.stop();
            mp25.release();
            mp25 = null;
        }
    }

    /**
     * Frees mp26, the lop2 player.
     */
    private void stopPlaying26() {
        if (mp26 != null) {
            mp26.stop();
            mp26.release();
            mp26 = null;
        }
    }

    /**
     * Frees mp27, the lop3 player.
     */
    private void stopPlaying27() {
        if (mp27 != null) {
            mp27.stop();
            mp27.release();
            mp27 = null;
        }
    }

    /**
     * Frees mp28, the lop4 player.
     */
    private void stopPlaying28() {
        if (mp28 != null) {
            mp28.stop();
            mp28.release();
            mp28 = null;
        }
    }

    /**
     * Frees mp29, the lop5 player.
     */
    private void stopPlaying29() {
        if (mp29 != null) {
            mp29.stop();
            mp29.release();
            mp29 = null;
        }
    }

    /**
     * Frees mp30, the lop6 player.
     */
    private void stopPlaying30() {
        if (mp30 != null) {
            mp30.stop();
            mp30.release();
            mp30 = null;
        }
    }

    /**
     * Frees mp31, the per1 player, first of the percussion group.
     */
    private void stopPlaying31() {
        if (mp31 != null) {
            mp31.stop();
            mp31.release();
            mp31 = null;
        }
    }

    /**
     * Frees mp32, the per2 player.
     */
    private void stopPlaying32() {
        if (mp32 != null) {
            mp32.stop();
            mp32.release();
            mp32 = null;
        }
    }

    /**
     * Frees mp33, the per3 player.
     */
    private void stopPlaying33() {
        if (mp33 != null) {
            mp33.stop();
            mp33.release();
            mp33 = null;
        }
    }

    /**
     * Frees mp34, the per4 player.
     */
    private void stopPlaying34() {
        if (mp34 != null) {
            mp34.stop();
            mp34.release();
            mp34 = null;
        }
    }

    /**
     * Frees mp35, the per5 player.
     */
    private void stopPlaying35() {
        if (mp35 != null) {
            mp35.stop();
            mp35.release();
            mp35 = null;
        }
    }

    /**
     * Frees mp36, the per6 player.
     */
    private void stopPlaying36() {
        if (mp36 != null) {
            mp36.stop();
            mp36.release();
            mp36 = null;
        }
    }

    /**
     * Frees mp37, the loc1 player, first of the vocal group.
     */
    private void stopPlaying37() {
        if (mp37 != null) {
            mp37.stop();
            mp37.release();
            mp37 = null;
        }
    }

    /**
     * Frees mp38, the loc2 player. It leaves vocalPlayCount unchanged.
     */
    private void stopPlaying38() {
        if (mp38 != null) {
            mp38.stop();
            mp38.release();
            mp38 = null;
        }
    }

    /**
     * Frees mp39, the loc3 player.
     */
    private void stopPlaying39() {
        if (mp39 != null) {
            mp39.stop();
            mp39.release();
            mp39 = null;
        }
    }

    /**
     * Frees mp40, the loc4 player.
     */
    private void stopPlaying40() {
        if (mp40 != null) {
            mp40.stop();
            mp40.release();
            mp40 = null;
        }
    }

    /**
     * Frees mp41, the loc5 player.
     */
    private void stopPlaying41() {
        if (mp41 != null) {
            mp41.stop();
            mp41.release();
            mp41 = null;
        }
    }


    /**
     * Frees mp42, the loc6 player.
     */
    private void stopPlaying42() {
        if (mp42 != null) {
            mp42.stop();
            mp42.release();
            mp42 = null;
        }
    }

    /**
     * Frees mp43, the drum7 player, first of the kick group.
     */
    private void stopPlaying43() {
        if (mp43 != null) {
            mp43.stop();
            mp43.release();
            mp43 = null;
        }
    }

    /**
     * Frees mp44, the drum8 player.
     */
    private void stopPlaying44() {
        if (mp44 != null) {
            mp44.stop();
            mp44.release();
            mp44 = null;
        }
    }

    /**
     * Frees mp45, the drum9 player.
     */
    private void stopPlaying45() {
        if (mp45 != null) {
            mp45.stop();
            mp45.release();
            mp45 = null;
        }
    }

    /**
     * Frees mp46, the drum10 player.
     */
    private void stopPlaying46() {
        if (mp46 != null) {
            mp46.stop();
            mp46.release();
            mp46 = null;
        }
    }

    /**
     * Frees mp47, the drum11 player.
     */
    private void stopPlaying47() {
        if (mp47 != null) {
            mp47.stop();
            mp47.release();
            mp47 = null;
        }
    }

    /**
     * Frees mp48, the drum12 player, the last pad.
     */
    private void stopPlaying48() {
        if (mp48 != null) {
            mp48.stop();
            mp48.release();
            mp48 = null;
        }
    }

    /**
     * Only the banner is paused here. Pad loops and any recording keep running while the activity
     * is in the background.
     */
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    /**
     * The banner resumes after the framework's own resume work, the reverse of the order used in
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();

    }

    /**
     * The banner is destroyed first, and then every player and the recorder are released before
     * the framework tears the activity down.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        // Releases every player and the recorder, so no loop or recording outlives the screen.
        stopPlaying1();
        stopPlaying2();
        stopPlaying3();
        stopPlaying4();
        stopPlaying5();
        stopPlaying6();
        stopPlaying7();
        stopPlaying8();
        stopPlaying9();
        stopPlaying10();
        stopPlaying11();
        stopPlaying12();
        stopPlaying13();
        stopPlaying14();
        stopPlaying15();
        stopPlaying16();
        stopPlaying17();
        stopPlaying18();
        stopPlaying19();
        stopPlaying20();
        stopPlaying21();
        stopPlaying22();
        stopPlaying23();
        stopPlaying24();
        stopPlaying25();
        stopPlaying26();
        stopPlaying27();
        stopPlaying28();
        stopPlaying29();
        stopPlaying30();
        stopPlaying31();
        stopPlaying32();
        stopPlaying33();
        stopPlaying34();
        stopPlaying35();
        stopPlaying36();
        stopPlaying37();
        stopPlaying38();
        stopPlaying39();
        stopPlaying40();
        stopPlaying41();
        stopPlaying42();
        stopPlaying43();
        stopPlaying44();
        stopPlaying45();
        stopPlaying46();
        stopPlaying47();
        stopPlaying48();
        // Ends any live recording so its file is finalised and the microphone is freed.
        stopRecording();
        super.onDestroy();
    }
}
